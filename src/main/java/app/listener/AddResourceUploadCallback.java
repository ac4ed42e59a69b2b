/*
 * Handles the two upload results of AddResourceActivity in sequence. An instance with caseIndex 0
 * handles the first upload: on success it stores the returned URL in extraInfo, uploads coverPath,
 * and subscribes a new instance with caseIndex 1 to that second upload. Any other caseIndex
 * handles the second result and chooses between setting videoPath directly and calling
 * checkVideoPath. Both stages hide the progress first and show the response's rd text when the
 * upload fails.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import app.api.ApiClient;
import app.util.AppUtils;
import app.util.SharedPrefs;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

/** Handles the two upload results of AddResourceActivity; caseIndex 0 starts the second upload. */
public final class AddResourceUploadCallback implements Consumer {
    public final int caseIndex;
    public final AddResourceActivity activity;

    public AddResourceUploadCallback(AddResourceActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                AddResourceActivity uploadActivity = activity;
                ResultV2 resultV2 = (ResultV2) obj;
                uploadActivity.dismissProgress();
                // A nonzero rc or a null model both count as failure, and the chain stops here, so
                // the second upload never starts.
                if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
                    AppUtils.showToast(resultV2.getRd());
                } else {
                    uploadActivity.extraInfo = ((UniversalUploadResponse) resultV2.getModel()).getBgmusicurl();
                    String str = uploadActivity.coverPath;
                    uploadActivity.showProgress("上传中...");
                    Observable upload = ApiClient.getInstance().uploadFile(str);
                    // LambdaObserver takes its onNext, onError, onComplete and onSubscribe
                    // handlers in that order, so the caseIndex 1 instance receives the second
                    // result.
                    LambdaObserver observer = new LambdaObserver<>(
                        new AddResourceUploadCallback(uploadActivity, 1),
                        new AddResourceCheckConsumer(uploadActivity, 1),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
                    upload.subscribe(observer);
                    // The observer is kept in the activity's disposable field, because a
                    // LambdaObserver is a Disposable and the activity can use it to cancel the
                    // pending upload.
                    uploadActivity.disposable = observer;
                }
                return;
            default:
                AddResourceActivity videoActivity = activity;
                ResultV2 uploadResult = (ResultV2) obj;
                videoActivity.dismissProgress();
                if (uploadResult.getRc() != 0 || uploadResult.getModel() == null) {
                    AppUtils.showToast(uploadResult.getRd());
                } else {
                    String bgmusicurl = ((UniversalUploadResponse) uploadResult.getModel()).getBgmusicurl();
                    // When sensitiveText is not "1", the URL is used directly unless
                    // noExamineStatus is "1" and the stored count is at most thirdCheckCount. For
                    // example, with noExamineStatus "1", a count of 2 and thirdCheckCount 3, the
                    // URL goes to checkVideoPath.
                    if (!"1".equals(videoActivity.sensitiveText)) {
                        int sensitiveCount = SharedPrefs.getInt2(videoActivity.activity, "video_before_sensitive_count");
                        if (!"1".equals(videoActivity.noExamineStatus) || sensitiveCount > videoActivity.thirdCheckCount) {
                            videoActivity.videoPath = bgmusicurl;
                            videoActivity.refreshVideoView();
                        } else {
                            videoActivity.checkVideoPath(bgmusicurl);
                        }
                    } else if ("1".equals(videoActivity.examineStatus)) {
                        videoActivity.checkVideoPath(bgmusicurl);
                    } else {
                        videoActivity.videoPath = bgmusicurl;
                        videoActivity.refreshVideoView();
                    }
                }
                return;
        }
    }
}
