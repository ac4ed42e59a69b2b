/*
 * Shows a one-button notice with a title, a message and an acknowledge button. refreshText copies
 * title and message into the views on create and again after every show, so fields changed between
 * shows appear on the next one. Tapping the button only calls the listener; touching outside the
 * dialog also closes it.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class Remind2Dialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public String title;
    public String message;

    public Remind2DialogListener listener;

    public interface Remind2DialogListener {
        /**
         * 确定
         */
        void onOpenClick();
    }

    public Remind2Dialog(Context context) {
        super(context, 2131755726);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind2);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        refreshText();
    }

    @Override
    public final void show() {
        // super.show() runs first because the first show triggers onCreate, which binds the views;
        // refreshing before it would find tvTitle still null.
        super.show();
        refreshText();
    }

    public final void refreshText() {
        if (!TextUtils.isEmpty(title)) {
            // A null or empty title falls back to 提示.
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        // An empty message leaves whatever tvMessage already shows, either the layout text or the
        // previous message, instead of clearing it.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        // The check is on a null literal, so the button is always labelled 我知道了.
        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        } else {
            tvSure.setText("我知道了");
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // No dismiss happens here; with no listener set, the button does nothing.
        if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                listener.onOpenClick();
            }
        }
    }

    public void setOnClickBottomListener(Remind2DialogListener listener) {
        this.listener = listener;
    }
}
