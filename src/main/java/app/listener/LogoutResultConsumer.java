/*
 * Reacts to the account-cancellation result. When rc is 0, it shows a success toast, clears the
 * stored user data and starts MainActivity from the security screen. Any other rc only shows a
 * failure toast. The response's rd text is never used.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.SecurityActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.util.AppUtils;

public final class LogoutResultConsumer implements io.reactivex.functions.Consumer {
    public final SecurityActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        if (((ResultV2) obj).getRc() == 0) {
            AppUtils.showToast("\u6ce8\u9500\u8d26\u53f7\u6210\u529f");
            AppUtils.clearUserData();
            MainActivity.start(this.activity);
        } else {
            AppUtils.showToast("\u6ce8\u9500\u8d26\u53f7\u5931\u8d25");
        }
    }
    public LogoutResultConsumer(SecurityActivity securityActivity) {
        this.activity = securityActivity;
    }
}
