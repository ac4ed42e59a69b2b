/*
 * Handles the result of an SMS code request for LoginActivity, closing the loading view first. rc
 * 0 shows a sent toast and starts a 60000 ms (60 s) resend countdown on tvGetCode. Any other rc
 * shows the server's rd text as a toast.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.util.AppUtils;
import app.util.ResendCodeTimer;

public final class SmsCodeConsumer implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;
    public final String phone;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
        this.activity.dismissLoading();
        int rc = result.getRc();
        String rd = result.getRd();
        if (rc == 0) {
            AppUtils.showToast("\u77ed\u4fe1\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
            // sendCodeState becomes 1 after the first success, so onCodeResent runs only on the
            // second and later successful sends.
            if (1 == this.activity.sendCodeState) {
                this.activity.onCodeResent(this.phone);
            }
            this.activity.sendCodeState = 1;
            new ResendCodeTimer(this.activity, this.activity.tvGetCode, 60000).start();
        } else {
            AppUtils.showToast(rd);
        }
    }
    public SmsCodeConsumer(LoginActivity loginActivity, String str) {
        this.activity = loginActivity;
        this.phone = str;
    }
}
