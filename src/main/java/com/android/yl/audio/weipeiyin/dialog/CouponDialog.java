/*
 * Holds money, type and couponStyle as plain fields that show() copies into the views, so set them
 * before show(). Clicks are routed by view id to one of three listener callbacks.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * Offers a coupon of money (yuan) described by type. couponStyle 0 offers use and give-up; other
 * styles offer use only. The buttons only report to the listener, which dismisses the dialog.
 */
public class CouponDialog extends BaseDialog {
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_use)
    public TextView tvUse;
    @BindView(R.id.tv_give_up)
    public TextView tvGiveUp;
    @BindView(R.id.img_close)
    public ImageView imgClose;

    public String money;
    public String type;
    /**
     * 0 shows the give-up button; any other value, for example 1, hides it with GONE.
     */
    public int couponStyle;
    public OnClickBottomListener listener;

    public interface OnClickBottomListener {
        void onUseClicked();

        void onGiveUpClicked();

        void onCancelClicked();
    }

    public CouponDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        // Tap-outside behavior is not set here, so it comes from the dialog's style.
        ButterKnife.bind(this);
    }

    @Override
    public final void show() {
        super.show();
        // The views stay null until onCreate has bound them; if they still do not exist, the
        // fields are not copied.
        if (tvMoney == null) {
            return;
        }
        tvMoney.setText(money);
        tvType.setText(type);
        tvGiveUp.setVisibility(couponStyle == 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_use, R.id.tv_give_up, R.id.img_close})
    public void onClick(View view) {
        // With no listener every button does nothing, and the dialog stays open.
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.tv_use) {
            listener.onUseClicked();
        } else if (view.getId() == R.id.tv_give_up) {
            listener.onGiveUpClicked();
        } else {
            listener.onCancelClicked();
        }
    }
}
