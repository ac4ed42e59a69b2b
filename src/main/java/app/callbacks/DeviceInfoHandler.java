package app.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.DeviceInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.SharedPrefs;

/**
 * Device info result handler.
 *
 * Logs the result as JSON and when rc == 0, extracts the did field
 * from the model and stores it in SharedPrefs under "did" if non-empty.
 */
public final class DeviceInfoHandler implements io.reactivex.functions.Consumer {

    public DeviceInfoHandler() {
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2<DeviceInfoResponse> result = (ResultV2<DeviceInfoResponse>) o;
        // The whole result is logged as JSON before rc is checked.
        Log.e("sssssssssssssssss", new Gson().toJson(result));
        int rc = result.getRc();
        DeviceInfoResponse model = result.getModel();
        // did is written only for rc 0 with a model. An empty did leaves any earlier stored value
        // as it was.
        if (rc == 0 && model != null) {
            String did = model.getDid();
            if (!TextUtils.isEmpty(did)) {
                SharedPrefs.putString2(BaseApplication.appContext, "did", did);
            }
        }
    }
}
