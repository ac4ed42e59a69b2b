/*
 * Success handler for LiveVoiceTextActivity's two chained uploads. Any mode other than 0 handles
 * the first response: it stores the returned URL as musicUrl and uploads musicPath again with a
 * mode-0 consumer. Mode 0 handles that second response: it stores the URL as audioUrl and calls
 * onAudioUploaded. If rc is not 0 or the model is missing, either step toasts the response's rd
 * text, and the chain stops there.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.api.ApiClient;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class LiveVoiceUploadConsumer implements Consumer {
    public final LiveVoiceTextActivity activity;
    public final int mode;

    public LiveVoiceUploadConsumer(LiveVoiceTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void accept(Object result) {
        switch (mode) {
            case 0: {
                ResultV2 response = (ResultV2) result;
                // The progress indicator is dismissed before rc is checked, so it closes on
                // success and on failure alike.
                activity.dismissProgress();
                if (response.getRc() == 0 && response.getModel() != null) {
                    activity.audioUrl = ((UniversalUploadResponse) response.getModel()).getBgmusicurl();
                    activity.onAudioUploaded();
                } else {
                    AppUtils.showToast(response.getRd());
                }
                break;
            }
            default: {
                ResultV2 response = (ResultV2) result;
                activity.dismissProgress();
                if (response.getRc() == 0 && response.getModel() != null) {
                    activity.musicUrl = ((UniversalUploadResponse) response.getModel()).getBgmusicurl();
                    String path = activity.musicPath;
                    // A new progress indicator is shown right after the first one was dismissed,
                    // and it covers the second upload.
                    activity.showProgress("上传中...");
                    io.reactivex.Observable request = ApiClient.getInstance().uploadFile(path);
                    LiveVoiceUploadConsumer onSuccess = new LiveVoiceUploadConsumer(activity, 0);
                    LiveVoiceErrorConsumer2 onError = new LiveVoiceErrorConsumer2(activity, 1);
                    // The observer has empty completion and subscription callbacks. It replaces
                    // whatever activity.disposable held before.
                    io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    activity.disposable = observer;
                } else {
                    AppUtils.showToast(response.getRd());
                }
                break;
            }
        }

    }
}
