/*
 * Shows a VIP upsell with a confirm text and a cancel image, and handles both taps inside the
 * dialog. The listener is cast to app.callbacks.OpenVipDialogListener for its activity, and the
 * dialog that gets dismissed is that activity's openVipDialog field, not necessarily this
 * instance. Confirm also clears the saved loginSourceType and opens MyVipActivity. Each tap logs
 * an OpenVipDialog analytics event whose clickPos records which button was pressed.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.SharedPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.umeng.analytics.MobclickAgent;


import java.util.HashMap;

public class OpenVipDialog extends BaseDialog {
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Declared as the empty interface below; onClick reads it at tap time, so it can be set before
     * or after show.
     */
    public OpenVipDialogListener listener;

    /**
     * The listener must be an app.callbacks.OpenVipDialogListener or the cast throws; with none
     * set, taps do nothing and no event is logged.
     */
    @OnClick({R.id.tv_confirm, R.id.img_cancel,})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                app.callbacks.OpenVipDialogListener helper = (app.callbacks.OpenVipDialogListener) listener;
                helper.activity.openVipDialog.dismiss();
                // loginSourceType is stored as an empty string before MyVipActivity is launched
                // with a fixed source label and 0.
                SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                MyVipActivity.launch(helper.activity, "首页弹窗--开通VIP按钮", 0);
                HashMap<String, Object> map = new HashMap<>();
                map.put("clickPos", "openVip");
                // Sent through Umeng's MobclickAgent with clickPos "openVip"; the cancel branch
                // sends the same event id with "close".
                MobclickAgent.onEventObject(BaseApplication.appContext, "OpenVipDialog", map);
            }
        } else if (view.getId() == R.id.img_cancel) {
            if (listener != null) {
                ((app.callbacks.OpenVipDialogListener) listener).activity.openVipDialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("clickPos", "close");
                MobclickAgent.onEventObject(BaseApplication.appContext, "OpenVipDialog", map);
            }
        }
    }

    public OpenVipDialog(Context context) {
        super(context, 2131755725);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        // No text is set here, so the labels come entirely from the dialog_open_vip layout.
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(OpenVipDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; the object passed in must be the app.callbacks class of the same name,
     * whose activity field onClick uses.
     */
    public interface OpenVipDialogListener {
    }
}
