/*
 * Error handler for Rx calls on LiveVoiceTextActivity, with kind choosing the branch. Kinds 0 and
 * 1 behave identically: they print the stack trace and dismiss the progress. Any other kind also
 * shows a toast saying the video check failed before dismissing. That toast is the only difference
 * between the branches.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;

import app.util.AppUtils;

import java.util.Objects;

public final class LiveVoiceErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Any value other than 0 and 1 reaches the toast branch.
     */
    public final int kind;
    public final LiveVoiceTextActivity liveVoiceTextActivity;

    public LiveVoiceErrorConsumer(LiveVoiceTextActivity liveVoiceTextActivity, int kind) {
        this.kind = kind;
        this.liveVoiceTextActivity = liveVoiceTextActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LiveVoiceTextActivity liveVoiceTextActivity = this.liveVoiceTextActivity;
                Throwable error = (Throwable) obj;
                int defaultValue = LiveVoiceTextActivity.DEFAULT_VALUE;
                // Throws NullPointerException at once if the activity is null, before the trace is
                // printed.
                Objects.requireNonNull(liveVoiceTextActivity);
                error.printStackTrace();
                liveVoiceTextActivity.dismissProgress();
                return;
            case 1:
                LiveVoiceTextActivity liveVoiceTextActivity2 = this.liveVoiceTextActivity;
                Throwable error2 = (Throwable) obj;
                int defaultValue2 = LiveVoiceTextActivity.DEFAULT_VALUE;
                Objects.requireNonNull(liveVoiceTextActivity2);
                error2.printStackTrace();
                liveVoiceTextActivity2.dismissProgress();
                return;
            default:
                LiveVoiceTextActivity liveVoiceTextActivity3 = this.liveVoiceTextActivity;
                Throwable error3 = (Throwable) obj;
                int defaultValue3 = LiveVoiceTextActivity.DEFAULT_VALUE;
                Objects.requireNonNull(liveVoiceTextActivity3);
                error3.printStackTrace();
                // Only this branch tells the user anything; errors for kinds 0 and 1 leave just
                // the stack trace.
                AppUtils.showToast("视频检测失败，请稍后再试");
                liveVoiceTextActivity3.dismissProgress();
                return;
        }
    }
}
