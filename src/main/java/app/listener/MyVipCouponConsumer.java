/*
 * Handles the coupon query made from the membership screen. The activity is closed unless a usable
 * coupon is found. If one is found, a single CouponDialog is shown instead and the activity stays
 * open.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;
import com.android.yl.audio.weipeiyin.dialog.CouponDialog;

import java.util.List;

public final class MyVipCouponConsumer implements io.reactivex.functions.Consumer<QryCouponResponse> {
    public final MyVipActivity activity;

    public MyVipCouponConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(QryCouponResponse qryCouponResponse) throws Exception {
        String rc = qryCouponResponse.getRc();
        List<QryCouponResponse.ModelBean> model = qryCouponResponse.getModel();
        // A code other than "0", a null list or an empty list each finish the activity at once.
        if (!"0".equals(rc) || model == null || model.size() <= 0) {
            this.activity.finish();
        } else {
            for (QryCouponResponse.ModelBean modelBean : model) {
                // Only the first coupon with status "1" and subtype "1101" is shown. The return
                // ends the loop, so at most one dialog opens.
                if ("1".equals(modelBean.getStatus()) &&
                        "1101".equals(modelBean.getCjsubtype())) {
                    String money = modelBean.getRmb();
                    String type = modelBean.getDesp();
                    String couponId = modelBean.getYhqid();
                    String cjsubtype = modelBean.getCjsubtype();
                    CouponDialog dialog = new CouponDialog(this.activity);
                    dialog.money = (money);
                    dialog.type = (type);
                    dialog.couponStyle = 0;
                    // Not cancelable, so the dialog can be closed only through its bottom buttons.
                    // CouponDialogListener handles those buttons and receives the coupon id and
                    // subtype.
                    dialog.setCancelable(false);
                    dialog.setOnClickBottomListener(new CouponDialogListener(this.activity, couponId, dialog, cjsubtype));
                    dialog.show();
                    return;
                }
            }
            //没有可用的优惠券时直接关闭
            this.activity.finish();
        }
    }
}
