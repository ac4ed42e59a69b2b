/*
 * Shows an SVIP offer with an optional message, a cancel image and an open button, and hands each
 * tap to an OpenSvipDialogListener. The dialog never dismisses itself on a tap, so the listener's
 * callbacks decide whether it closes. message is applied once in onCreate, so it must be set
 * before the first show.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class OpenSvipDialog extends BaseDialog {
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.btn_open)
    public Button btnOpen;

    /**
     * Null or empty hides tvMsg entirely instead of showing a blank line.
     */
    public String message;

    public OpenSvipDialogListener listener;

    /**
     * With no listener set, neither tap has any effect.
     */
    @OnClick({R.id.img_cancel, R.id.btn_open})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_cancel) {
            if (listener != null) {
                listener.onCancelClick();
            }
        } else if (view.getId() == R.id.btn_open) {
            if (listener != null) {
                listener.onOpenClick();
            }
        }
    }

    public interface OpenSvipDialogListener {
        /**
         * 取消
         */
        void onCancelClick();

        /**
         * 确定
         */
        void onOpenClick();
    }

    public OpenSvipDialog(Context context) {
        super(context, 2131755725);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_svip);
        ButterKnife.bind(this);
        // GONE also removes the message's space from the layout; any non-empty message makes it
        // VISIBLE with that text.
        if (TextUtils.isEmpty(message)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(message);
        }
    }

    /**
     * Can be called before or after show, because onViewClicked reads the field at tap time.
     */
    public void setOnClickBottomListener(OpenSvipDialogListener listener) {
        this.listener = listener;
    }
}
