/*
 * Serves as both an RxJava Consumer and a Function. As a Consumer, caseIndex selects how a
 * ResultV2 is handled: case 0 stores a video token for AddResourceActivity and starts
 * checkVideoSource, while the other cases pass the model of a successful result to an
 * ObservableEmitter and complete it, showing rd otherwise. As a Function, it ignores caseIndex,
 * treats target and payload as an ApiClient and a Gson, and hands the parsing of a ResponseBody to
 * ApiClient.parseResultBody. The role an instance plays decides which types its fields must hold.
 */
package app.listener;

import android.text.TextUtils;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import io.reactivex.ObservableEmitter;

/**
 * Shared callback; as a consumer caseIndex selects the handler: 0 AddResourceActivity video examine result,
 * 1 FeedbackActivity and otherwise ReportActivity upload results. As a function it parses a response body
 * with ApiClient.
 */
public final class UploadResponseCallback implements Consumer, Function {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public UploadResponseCallback(Object target, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * obj must be a ResultV2. Case 0 expects a String payload, while cases 1 and the default
     * expect an ObservableEmitter.
     */
    @Override
    public void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                AddResourceActivity resourceActivity = (AddResourceActivity) target;
                String str = (String) payload;
                ResultV2 resultV2 = (ResultV2) obj;
                resourceActivity.dismissProgress();
                if (resultV2.getRc() != 0) {
                    AppUtils.showToast(resultV2.getRd());
                } else if (!TextUtils.isEmpty(resourceActivity.videoToken = (String) resultV2.getModel())) {
                    // The count rises by one for each nonempty token; for example, a stored 2
                    // becomes 3 before checkVideoSource runs.
                    int i2 = SharedPrefs.getInt2(resourceActivity.activity, "video_before_sensitive_count") + 1;
                    SharedPrefs.putInt2(resourceActivity.activity, "video_before_sensitive_count", i2);
                    resourceActivity.checkVideoSource(str);
                }
                return;
            case 1:
                BaseActivity baseActivity = (FeedbackActivity) target;
                ObservableEmitter emitter = (ObservableEmitter) payload;
                ResultV2 response = (ResultV2) obj;
                baseActivity.dismissProgress();
                // On rc 0 the emitter receives the model and then completes. Otherwise it receives
                // neither, and only the toast is shown.
                if (response.getRc() == 0) {
                    emitter.onNext(response.getModel());
                    emitter.onComplete();
                    return;
                }
                AppUtils.showToast(response.getRd());
                return;
            default:
                BaseActivity baseActivity2 = (ReportActivity) target;
                ObservableEmitter emitter2 = (ObservableEmitter) payload;
                ResultV2 response2 = (ResultV2) obj;
                baseActivity2.dismissProgress();
                // This mirrors case 1, with ReportActivity as the target.
                if (response2.getRc() == 0) {
                    emitter2.onNext(response2.getModel());
                    emitter2.onComplete();
                    return;
                }
                AppUtils.showToast(response2.getRd());
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // apply reads the same fields as different types, so an instance built for accept cannot
        // serve as a Function, and one built for apply cannot serve as a Consumer.
        ApiClient apiClient = (ApiClient) target;
        Gson gson = (Gson) payload;
        return ApiClient.parseResultBody(apiClient, gson, (ResponseBody) obj);
    }
}
