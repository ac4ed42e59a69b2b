/*
 * Follows an FFmpeg export run and drives a CircleDialog from its callbacks. Progress goes to the
 * dialog, and cancel or error close the dialog with a toast. On finish, the output file at path is
 * announced to the media scanner and then uploaded through ApiClient. The upload's result goes to
 * a MultiResultHandler and its failure to an ActivityHandler. The subscription is stored in the
 * activity's disposable field.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;

import app.api.ApiClient;
import app.callbacks.ActivityHandler;
import app.callbacks.MultiResultHandler;
import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public final class VideoExportSubscriber extends RxFFmpegSubscriber {
    public final CircleDialog dialog;
    public final String path;
    public final VoiceDetailActivity activity;

    public VideoExportSubscriber(VoiceDetailActivity voiceDetailActivity, CircleDialog circleDialog, String str) {
        super();
        this.activity = voiceDetailActivity;
        this.dialog = circleDialog;
        this.path = str;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
        AppUtils.showToast("\u5df2\u53d6\u6d88");
    }

    @Override
    public final void onError(String str) {
        this.dialog.dismiss();
        AppUtils.showToast("\u670d\u52a1\u5f00\u5c0f\u5dee\u4e86 " + str);
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        // The broadcast asks the media scanner to index the exported file before the upload
        // starts.
        this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.path))));
        this.activity.showProgress("MP4\u5904\u7406\u4e2d...");
        io.reactivex.Observable request = ApiClient.getInstance().uploadFile(this.path);
        MultiResultHandler onResult = new MultiResultHandler(this.activity, this.path, 3);
        ActivityHandler onFailure = new ActivityHandler(this.activity, 7);
        // The completion and subscribe callbacks are empty library defaults, so only the result
        // and failure handlers do any work.
        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(onResult, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        request.subscribe(observer);
        this.activity.disposable = observer;
    }

    @Override
    public final void onProgress(int i10, long j10) {
        // Values from 0 to 100 are shown as they are. Any other value, such as -1, shows 70
        // instead.
        if (i10 >= 0 && i10 <= 100) {
            this.dialog.setProgress(i10);
        } else {
            this.dialog.setProgress(70);
        }
    }
}
