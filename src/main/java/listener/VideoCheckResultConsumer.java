package listener;

import android.text.TextUtils;

import androidx.appcompat.widget.z_2;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.bean.AsyncProcessResponse;
import com.android.yl.audio.weipeiyin.bean.ExtDataBean;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.listener.GenericCallback;
import app.util.AppUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Video check of AddResourceActivity. Kind 0 reads the asynchronous check result: state "0" polls
 * again after a pause (at most 150 times), state "2" accepts the video when the suggestion is
 * "pass". Kind 1 is the end of that pause and starts the next poll.
 */
public final class VideoCheckResultConsumer implements Consumer<Object> {
    public final AddResourceActivity activity;
    public final String path;
    public final int kind;

    public VideoCheckResultConsumer(AddResourceActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if (kind == 1) {
            activity.checkVideoSource(path);
            return;
        }
        ResultV2<AsyncProcessResponse> result = (ResultV2<AsyncProcessResponse>) obj;
        if (result.getRc() != 0 || result.getModel() == null) {
            activity.dismissProgress();
            AppUtils.showToast("视频检测失败，请稍后再试");
            return;
        }
        String processState = result.getModel().getProcessState();
        if ("0".equals(processState)) {
            if (activity.retryCount < 150) {
                activity.retryCount++;
                Observable.create(GenericCallback.delayHandler)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VideoCheckResultConsumer(activity, path, 1));
            } else {
                activity.dismissProgress();
                AppUtils.showToast("视频检测失败，请稍后再试");
            }
        } else if ("2".equals(processState)) {
            activity.dismissProgress();
            String extdata = result.getModel().getExtdata();
            ExtDataBean bean = TextUtils.isEmpty(extdata) ? null : (ExtDataBean) z_2.f(extdata, ExtDataBean.class);
            if (bean == null || TextUtils.isEmpty(bean.getSuggestion())) {
                AppUtils.showToast("视频检测失败，请稍后再试");
            } else if ("pass".equals(bean.getSuggestion())) {
                activity.videoPath = path;
                activity.refreshVideoView();
            } else {
                AppUtils.showToast("视频敏感不能上传");
            }
        } else {
            activity.dismissProgress();
            AppUtils.showToast("视频检测失败，请稍后再试");
        }
    }
}
