/*
 * Error consumer for VoiceDetailActivity whose mode picks the handling. Mode 0 hides progress,
 * prints the error and shows a download-failed toast with the error's message. Any other mode
 * prints the error and hides progress without a toast.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;

import io.reactivex.functions.Consumer;
import app.util.AppUtils;

import java.util.Objects;

public final class VoiceDetailErrorConsumer implements Consumer {

    public final int mode;
    public final VoiceDetailActivity activity;

    public VoiceDetailErrorConsumer(VoiceDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Only mode 0 shows a toast; for example, mode 1 or -1 falls to the default branch.
        switch (mode) {
            case 0:
                VoiceDetailActivity activity = this.activity;
                Throwable throwable = (Throwable) obj;
                int i = VoiceDetailActivity.ZERO_CODE;
                activity.dismissProgress();
                throwable.printStackTrace();
                // getMessage() can be null, in which case the concatenation shows the word null.
                AppUtils.showToast("下载失败：" + throwable.getMessage());
                break;
            default:
                VoiceDetailActivity requestSampleTaskErrorCallback = this.activity;
                Throwable throwable2 = (Throwable) obj;
                int i2 = VoiceDetailActivity.ZERO_CODE;
                Objects.requireNonNull(requestSampleTaskErrorCallback);
                throwable2.printStackTrace();
                requestSampleTaskErrorCallback.dismissProgress();
                break;
        }
    }
}
