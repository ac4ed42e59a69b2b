/*
 * Handles the result of saving user info, hiding the progress indicator first. A zero code starts
 * a follow-up reportUserActive request and shows a success toast. Any other code goes to the
 * login-code handler and then shows a failure toast.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.UserInfoActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.api.ApiClient;
import app.util.AppUtils;

public final class UserInfoSaveConsumer implements io.reactivex.functions.Consumer<ResultV2> {
    public final UserInfoActivity activity;

    public UserInfoSaveConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2 result) throws Exception {
        this.activity.dismissProgress();
        int resultCode = result.getRc();
        //处理返回码
        if (0 == resultCode) {
            // On success, re-queries the user info. The subscription is kept in
            // activity.subscription so it can be disposed later.
            io.reactivex.Observable observable = ApiClient.getInstance().reportUserActive();
            LoginResultConsumer loginResultConsumer = new LoginResultConsumer();
            StackTraceLoggerAlt errorConsumer = new StackTraceLoggerAlt();
            // Built by hand with LoginResultConsumer for results and StackTraceLoggerAlt for
            // errors. Completion is an empty action and the onSubscribe hook does nothing, so the
            // observer itself serves as the Disposable.
            io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(loginResultConsumer, errorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            observable.subscribe(observer);
            this.activity.subscription = observer;
            AppUtils.showToast("保存成功");
        } else {
            // Runs before the failure toast, so the toast appears regardless of what the handler
            // does for this code.
            AppUtils.handleLoginResultCode(activity, resultCode);
            AppUtils.showToast("修改失败，请稍后再试");
        }
    }
}
