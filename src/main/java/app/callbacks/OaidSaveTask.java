package app.callbacks;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.SharedPrefs;

/**
 * UI-thread task: id 4 stores the device OAID handed over by the analytics SDK.
 */
public final class OaidSaveTask implements Runnable {
    public final Object value;
    public final int id;

    public OaidSaveTask(Object value, int id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public final void run() {
        SharedPrefs.putString2(BaseApplication.appContext, "OAID", (String) value);
    }
}
