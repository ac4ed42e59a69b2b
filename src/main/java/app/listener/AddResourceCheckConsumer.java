/*
 * RxJava error handler for AddResourceActivity requests. Every mode prints the throwable's stack
 * trace and dismisses the progress indicator. Any mode other than 0 or 1 also shows a toast saying
 * the video check failed.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class AddResourceCheckConsumer implements Consumer {
    public final AddResourceActivity activity;
    public final int mode;

    public AddResourceCheckConsumer(AddResourceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void accept(Object throwable) {
        // Modes 0 and 1 behave the same, so the mode only decides whether the toast appears.
        switch (mode) {
            case 0:
                ((Throwable) throwable).printStackTrace();
                activity.dismissProgress();
                break;
            case 1:
                ((Throwable) throwable).printStackTrace();
                activity.dismissProgress();
                break;
            default:
                ((Throwable) throwable).printStackTrace();
                AppUtils.showToast("视频检测失败，请稍后再试");
                activity.dismissProgress();
                break;
        }

    }
}
