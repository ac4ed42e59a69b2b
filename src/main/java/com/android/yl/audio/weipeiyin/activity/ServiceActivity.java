/*
 * Contact-customer-service screen. It binds its views and sets the title, then gives the back
 * container a ClickDispatcher built with this activity and the code 1. It then loads a QR-code
 * image with Glide from a URL stored in SharedPrefs under "customer_service_qrcode".
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.bumptech.glide.Glide;

import app.listener.ClickDispatcher;
import app.util.SharedPrefs;
import app.util.ViewUtils;

public class ServiceActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.status_bar)
    public View statusBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427394);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("联系客服");
        llBack.setOnClickListener(new ClickDispatcher(this, 1));
        // An empty or missing stored value leaves the image view as it is, so Glide is never asked
        // to load an empty URL.
        String customerServiceUrl = SharedPrefs.getString2(activity, "customer_service_qrcode", "");
        if (!TextUtils.isEmpty(customerServiceUrl)) {
            Glide.with(activity).load(customerServiceUrl).into(ivQrCode);
        }
    }
}
