/*
 * Follows an FFmpeg MP4 conversion. Progress moves the circle dialog, and cancel or error close it
 * with a toast. On finish the MP4 is announced to the media scanner and uploaded. The upload reply
 * goes to BgmUploadResultConsumer, which deletes the local file and submits the returned URL;
 * errors go to DismissOnErrorConsumer with mode 0.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.api.ApiClient;
import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public final class Mp4ConvertSubscriber extends RxFFmpegSubscriber {
    public final WorksFragment fragment;
    public final CircleDialog dialog;
    public final String filePath;
    public Mp4ConvertSubscriber(WorksFragment fragment, CircleDialog dialog, String filePath) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.filePath = filePath;
    }
    @Override
    public void onFinish() {
        dialog.dismiss();
        // The media-scanner broadcast lets the gallery see the new file before it is uploaded.
        fragment.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(filePath))));
        //mp4转换完毕上传
        CustomProgressDialog progressDialog = new CustomProgressDialog(fragment.getActivity());
        progressDialog.message = "MP4处理中...";
        progressDialog.show();
        io.reactivex.Observable observable = ApiClient.getInstance().uploadFile(filePath);
        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(
                new BgmUploadResultConsumer(fragment, progressDialog, filePath),
                new DismissOnErrorConsumer(progressDialog, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        observable.subscribe(observer);
        // Stored so the fragment can dispose the upload; BgmUploadResultConsumer later overwrites
        // it with the submit request.
        fragment.disposable = observer;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        AppUtils.showToast("已取消");
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Out-of-range values show as 70: -1 or 150 gives 70, while 45 shows 45.
        if (progress < 0 || progress > 100) {
            dialog.setProgress(70);
        } else {
            dialog.setProgress(progress);
        }
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        AppUtils.showToast("服务开小差了 " + message);
    }
}
