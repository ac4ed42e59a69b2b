/*
 * Takes the parse reply for a watermark-removal request. When rc is "0" with a model and a body,
 * it stores the title and video URL on the activity and starts downloading the video into the MP4
 * folder, with the result going to DownloadResultConsumer. Every other outcome shows a toast and
 * hides the progress view.
 */
package app.listener;

import android.text.TextUtils;

import app.api.ApiClient;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.FileUtils;
import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.VideoWatermarkResponse;

import java.util.Objects;

public final class VideoWatermarkResponseConsumer implements io.reactivex.functions.Consumer {
    public final VideoWatermarkActivity activity;

    public VideoWatermarkResponseConsumer(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        boolean isValid = false;
        VideoWatermarkResponse response = (VideoWatermarkResponse) obj;
        VideoWatermarkResponse.ModelBean model = response.getModel();
        VideoWatermarkResponse.ModelBean modelBean = null;

        // rc is compared as the string "0". A reply with any other code, or with a null model,
        // gets the generic failure toast.
        if ("0".equals(response.getRc()) && model != null) {
            modelBean = model;
            isValid = true;
        }

        if (isValid) {
            VideoWatermarkResponse.ModelBean.BodyBean body = modelBean.getBody();
            String msg = modelBean.getMsg();
            if (body != null) {
                // tipMessage holds the title and tipTitle holds the video URL. The download uses
                // tipTitle as its source and hashes tipMessage for the file name.
                this.activity.tipMessage = body.getTitle();
                this.activity.tipTitle = body.getVideo_url();
                VideoWatermarkActivity watermarkActivity = this.activity;
                Objects.requireNonNull(watermarkActivity);
                String mp4Dir = FileUtils.DIR_MP4_NAME;
                // Creates the MP4 folder when it is missing, so the download has a target
                // directory.
                if (!FileUtils.fileExists(mp4Dir)) {
                    FileUtils.makeDirs(mp4Dir);
                }
                if (!TextUtils.isEmpty(watermarkActivity.tipTitle) && !TextUtils.isEmpty(watermarkActivity.tipMessage)) {
                    // The file name is the SHA-1 hex of the title, so two downloads of the same
                    // title target the same path.
                    String outputPath = mp4Dir + "/去水印-" + AppHelper.sha1Hex(watermarkActivity.tipMessage) + ".mp4";
                    io.reactivex.Observable observable = ApiClient.getInstance().downloadFile(watermarkActivity.tipTitle, outputPath);
                    io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new DownloadResultConsumer(watermarkActivity, outputPath), new WatermarkErrorConsumer(watermarkActivity), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    observable.subscribe(observer);
                    // The download observer is kept in parseDisposable so the activity can dispose
                    // it.
                    watermarkActivity.parseDisposable = observer;
                    return;
                }
                AppUtils.showToast("视频链接丢失，无法下载");
                watermarkActivity.dismissProgress();
                return;
            }
            // A valid model without a body shows the server's msg in the toast.
            AppUtils.showToast("解析失败: " + msg);
            this.activity.dismissProgress();
            return;
        }
        AppUtils.showToast("解析失败，请稍后再试！");
        this.activity.dismissProgress();
    }
}
