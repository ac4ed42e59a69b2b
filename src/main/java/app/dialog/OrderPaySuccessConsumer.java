/*
 * Handles an order response for TextNumOrderDialog: it hides the progress indicator, stores the
 * returned order id on the dialog, and starts payment through PayLauncher with the payment string
 * that matches the chosen payType.
 */
package app.dialog;

import app.pay.PayLauncher;
import app.util.AppUtils;

import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.TextNumOrderDialog;

public final class OrderPaySuccessConsumer implements io.reactivex.functions.Consumer {

    public final TextNumOrderDialog dialog;
    public final String payType;

    public OrderPaySuccessConsumer(TextNumOrderDialog dialog, String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        dialog.hideProgress();
        int rc = result.getRc();
        CashOrderResponse2 response = (CashOrderResponse2) result.getModel();
        // Payment proceeds only when rc is 0 and a model is present. Otherwise a failure toast is
        // shown and rc is passed to AppUtils.handleLoginResultCode.
        if (rc == 0 && response != null) {
            dialog.orderId = response.getCrgid();
            // payType "1" sends the orderstr4alipay string on PayLauncher channel 2, and payType
            // "2" sends the string form of the orderparams4webchat object on channel 1. Any other
            // payType only records the order id.
            if ("1".equals(payType)) {
                String orderStr = response.getOrderstr4alipay();
                TextNumOrderDialog orderDialog = dialog;
                String orderId = orderDialog.orderId;
                PayLauncher.init(orderDialog.context2);
                PayLauncher.pay(2, orderStr);
            } else if ("2".equals(payType)) {
                CashOrderResponse2.Orderparams4webchatBean orderParams = response.getOrderparams4webchat();
                TextNumOrderDialog orderDialog = this.dialog;
                String orderId = orderDialog.orderId;
                orderParams.toString();
                PayLauncher.init(this.dialog.context2);
                PayLauncher.pay(1, orderParams.toString());
            }
        } else {
            AppUtils.showToast("支付失败，请稍后再试");
            AppUtils.handleLoginResultCode(this.dialog.context2, rc);
        }

    }
}
