/*
 * Turns a cash-order response on the live-works detail screen into a payment launch, closing the
 * progress first. A failed order shows a retry toast and passes the code to
 * AppUtils.handleLoginResultCode. A good order stores its id on the activity and starts
 * PayLauncher.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.pay.PayLauncher;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class LiveWorksPayConsumer implements Consumer {
    public final LiveWorksDetailActivity activity;
    public final String payType;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        this.activity.dismissProgress();
        int rc = resultV2.getRc();
        CashOrderResponse2 cashOrderResponse2 = (CashOrderResponse2) resultV2.getModel();
        // A non-zero rc and a missing model both count as failure, so the model is never read when
        // it is absent.
        if (rc != 0 || cashOrderResponse2 == null) {
            AppUtils.showToast("支付失败，请稍后再试");
            AppUtils.handleLoginResultCode(this.activity, rc);
            return;
        }
        // The id is stored before the pay-type check, so the activity holds it for any pay type.
        this.activity.orderId = cashOrderResponse2.getCrgid();
        // Pay type "1" passes the getOrderstr4alipay string to PayLauncher.pay with channel 2.
        // Type "2" passes the toString of the getOrderparams4webchat bean with channel 1. Any
        // other value starts no payment.
        if ("1".equals(this.payType)) {
            String orderstr4alipay = cashOrderResponse2.getOrderstr4alipay();
            LiveWorksDetailActivity liveWorksDetailActivity = this.activity;
            String str = liveWorksDetailActivity.orderId;
            PayLauncher.init(liveWorksDetailActivity);
            PayLauncher.pay(2, orderstr4alipay);
        } else if ("2".equals(this.payType)) {
            CashOrderResponse2.Orderparams4webchatBean
                    orderparams4webchat = cashOrderResponse2.getOrderparams4webchat();
            String str2 = this.activity.orderId;
            orderparams4webchat.toString();
            PayLauncher.init(this.activity);
            PayLauncher.pay(1, orderparams4webchat.toString());
        }
    }

    public LiveWorksPayConsumer(LiveWorksDetailActivity liveWorksDetailActivity, String str) {
        this.activity = liveWorksDetailActivity;
        this.payType = str;
    }
}
