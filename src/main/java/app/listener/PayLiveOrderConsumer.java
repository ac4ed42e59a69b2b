/*
 * Turns a cash-order response on the pay-live screen into a payment launch, closing the progress
 * first. A failure shows a retry toast and passes the code to AppUtils.handleLoginResultCode.
 * Success stores the order id as orderNo and starts PayLauncher for the chosen pay type.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.PayLiveActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.pay.PayLauncher;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class PayLiveOrderConsumer implements Consumer {
    public final PayLiveActivity activity;
    public final String payType;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        this.activity.dismissProgress();
        int rc = resultV2.getRc();
        CashOrderResponse2 cashOrderResponse2 = (CashOrderResponse2) resultV2.getModel();
        // A non-zero rc and a null model are both treated as failure, which keeps the model from
        // being read when it is absent.
        if (rc != 0 || cashOrderResponse2 == null) {
            AppUtils.showToast("支付失败，请稍后再试");
            AppUtils.handleLoginResultCode(this.activity, rc);
            return;
        }
        // orderNo is set before the pay type is checked, so it is stored for every successful
        // order.
        this.activity.orderNo = cashOrderResponse2.getCrgid();
        // Type "1" sends the getOrderstr4alipay string with channel 2. Type "2" sends the string
        // form of the getOrderparams4webchat bean with channel 1. Other types launch nothing.
        if ("1".equals(this.payType)) {
            String orderstr4alipay = cashOrderResponse2.getOrderstr4alipay();
            PayLiveActivity payLiveActivity = this.activity;
            String str = payLiveActivity.orderNo;
            PayLauncher.init(payLiveActivity);
            PayLauncher.pay(2, orderstr4alipay);
        } else if ("2".equals(this.payType)) {
            CashOrderResponse2.Orderparams4webchatBean
                    orderparams4webchat = cashOrderResponse2.getOrderparams4webchat();
            String str2 = this.activity.orderNo;
            orderparams4webchat.toString();
            PayLauncher.init(this.activity);
            PayLauncher.pay(1, orderparams4webchat.toString());
        }
    }

    public PayLiveOrderConsumer(PayLiveActivity payLiveActivity, String str) {
        this.activity = payLiveActivity;
        this.payType = str;
    }
}
