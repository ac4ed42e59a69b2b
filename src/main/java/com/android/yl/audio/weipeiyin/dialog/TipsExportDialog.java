/*
 * Shows a prompt with a title, a message, a close image and an open-VIP button, and hands both
 * clicks to a TipsExportListener. The caller sets that listener through setOnClickBottomListener.
 * The dialog never dismisses itself, so closing is left to the listener. updateTexts fills the
 * text views on create and again on each show.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class TipsExportDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;
    public TipsExportListener listener;

    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * dialog.
     */
    protected TipsExportDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    public void setOnClickBottomListener(TipsExportListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427473);
        ButterKnife.bind(this);
        updateTexts();
    }

    @Override
    public void show() {
        super.show();
        updateTexts();
    }

    /**
     * Both locals are null, so the title falls back to "提示" ("Notice") and the message is cleared.
     */
    public void updateTexts() {
        String title = null;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }

        String message = null;
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("");
        }


    }

    @OnClick({R.id.img_cancel, R.id.tv_open_vip})
    public void onClick(View view) {
        // With no listener set, either click does nothing.
        switch (view.getId()) {
            case R.id.img_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_open_vip:
                if (listener != null) {
                    listener.onOpenVip();
                }
                break;
            default:
                break;
        }

    }

    public interface TipsExportListener {

        void onOpenVip();

        void onCancel();
    }
}
