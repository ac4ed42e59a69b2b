/*
 * Error handler for LiveVoiceTextActivity requests. Every mode prints the throwable's stack trace
 * and dismisses the progress indicator, so the modes differ only in the order of those two steps.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;

import io.reactivex.functions.Consumer;

public final class LiveVoiceErrorConsumer2 implements Consumer {
    public final LiveVoiceTextActivity activity;
    public final int mode;

    public LiveVoiceErrorConsumer2(LiveVoiceTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void accept(Object throwable) {
        // Mode 1 is the handler that LiveVoiceUploadConsumer attaches to the second upload it
        // chains after the first.
        switch (mode) {
            case 0:
                activity.dismissProgress();
                ((Throwable) throwable).printStackTrace();
                break;
            case 1:
                ((Throwable) throwable).printStackTrace();
                activity.dismissProgress();
                break;
            default:
                ((Throwable) throwable).printStackTrace();
                activity.dismissProgress();
                break;
        }
    }
}
