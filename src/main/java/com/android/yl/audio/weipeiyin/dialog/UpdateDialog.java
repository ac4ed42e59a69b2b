/*
 * Shows an update prompt with a title, a message and cancel and confirm buttons, and passes button
 * clicks to an UpdateListener set through setOnClickBottomListener. updateTexts runs on create and
 * on every show, so the texts are rewritten each time the dialog appears. The dialog does not
 * dismiss itself; that is left to the listener.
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

public class UpdateDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    public UpdateListener listener;

    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * dialog.
     */
    protected UpdateDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    public void setOnClickBottomListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427474);
        ButterKnife.bind(this);
        updateTexts();
    }

    @Override
    public void show() {
        super.show();
        updateTexts();
    }

    /**
     * Every local is null, so each view gets its fallback: the title "Notice", the message "a new
     * version is available", and string resources for the two buttons.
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
            tvMessage.setText("检测到新版本可更新");
        }

        String cancel = null;
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        } else {
            tvCancel.setText(2131689539);
        }

        String sure = null;
        if (!TextUtils.isEmpty(sure)) {
            tvSure.setText(sure);
        } else {
            tvSure.setText(2131689727);
        }


    }

    /**
     * Dispatches on the clicked view's id. With no listener set, the click is ignored.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.text_sure:
                if (listener != null) {
                    listener.onSure();
                }
                break;
            default:
                break;
        }
    }

    public interface UpdateListener {

        void onSure();

        void onCancel();
    }
}
