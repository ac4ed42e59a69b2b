/*
 * Routes one callback object to one of several behaviours chosen by resultType, with target and
 * extra carrying the context each behaviour needs. As a Consumer, type 0 polls a video compliance
 * check for AddResourceActivity, and any other type calls LiveVoiceTextActivity.processFile when
 * the value is true. As a Function, apply turns a ResponseBody into a parsed result through
 * ApiClient.parseResult. Which roles work depends on what was passed at construction, because
 * every cast is unchecked.
 */
package app.listener;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.bean.AsyncProcessResponse;
import com.android.yl.audio.weipeiyin.bean.ExtDataBean;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.util.AppUtils;
import okhttp3.ResponseBody;

public final class ResultDispatchHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public static final ResultDispatcher messageLogConsumer = ResultDispatcher.messageLogConsumerB;
    public final int resultType;
    public final Object target;
    public final Object extra;

    public ResultDispatchHandler(Object target, Object extra, int resultType) {
        this.resultType = resultType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void accept(Object value) {
        switch (this.resultType) {
            case 0: {
                AddResourceActivity addResourceActivity = (AddResourceActivity) target;
                String videoPath = (String) extra;
                ResultV2<AsyncProcessResponse> result = (ResultV2<AsyncProcessResponse>) value;
                // A non-zero code or a missing model ends the check at once, with the progress
                // hidden and a failure toast.
                if (result.getRc() != 0 || result.getModel() == null) {
                    addResourceActivity.dismissProgress();
                    AppUtils.showToast("视频检测失败，请稍后再试");
                    return;
                }
                String processState = result.getModel().getProcessState();
                // State "0" means still processing. Each retry waits 2 seconds on the io scheduler
                // through delayEmitter, then hands true to ProcessCheckConsumer on the main
                // thread. 150 retries therefore cover roughly 300 seconds before giving up.
                if ("0".equals(processState)) {//处理中
                    // retryCount lives on the activity, so the limit counts every poll made for
                    // that activity, not just this handler's.
                    if (addResourceActivity.retryCount < 150) {
                        addResourceActivity.retryCount++;
                        new io.reactivex.internal.operators.observable.ObservableCreate<>(SwitchTaskCallback.delayEmitter)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ProcessCheckConsumer(addResourceActivity, videoPath, 0));
                    } else {
                        addResourceActivity.dismissProgress();
                        AppUtils.showToast("视频检测失败，请稍后再试");
                    }
                } else if ("2".equals(processState)) {//成功
                    addResourceActivity.dismissProgress();
                    //解析extData
                    String extdata = result.getModel().getExtdata();
                    if (!TextUtils.isEmpty(extdata)) {
                        ExtDataBean extDataBean = (ExtDataBean) app.util.SharedHelpers.fromJson(extdata,
                                ExtDataBean.class);
                        if (extDataBean != null && !TextUtils.isEmpty(extDataBean.getSuggestion())) {
                            String suggestion = extDataBean.getSuggestion();
                            if ("pass".equals(suggestion)) {//合规
                                addResourceActivity.videoPath = videoPath;
                                addResourceActivity.refreshVideoView();
                            } else { //不合规
                                AppUtils.showToast("视频敏感不能上传");
                            }
                        } else {
                            AppUtils.showToast("视频检测失败，请稍后再试");
                        }
                    } else {
                        AppUtils.showToast("视频检测失败，请稍后再试");
                    }
                } else {//失败
                    addResourceActivity.dismissProgress();
                    AppUtils.showToast("视频检测失败，请稍后再试");
                }
                break;
            }
            default: {
                // Other types expect a LiveVoiceTextActivity target, a String path in extra and a
                // Boolean value. The file is processed only when the value is true.
                LiveVoiceTextActivity liveVoiceTextActivity = (LiveVoiceTextActivity) this.target;
                String filePath = (String) this.extra;
                Boolean isVisible = (Boolean) value;
                if (isVisible) {
                    liveVoiceTextActivity.processFile(filePath);
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        // In the Function role, target must be the ApiClient and extra the Gson used for parsing.
        return ApiClient.parseResult((ApiClient) this.target, (Gson) this.extra, (ResponseBody) object);
    }
}
