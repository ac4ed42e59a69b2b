/*
 * Shows a two-button confirmation whose title, message, cancel and confirm labels are held in
 * public fields. refreshText fills every label on create and after each show, substituting a
 * default for any empty field, so a reused instance always reflects its current fields. Each
 * button only forwards to the listener, which must dismiss the dialog itself; touching outside
 * also closes it.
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

public class RemindDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public String title;
    public String message;
    /**
     * Null or empty falls back to the cancel string resource; sureText likewise falls back to the
     * confirm resource.
     */
    public String cancelText;
    public String sureText;

    public RemindDialogListener listener;

    public interface RemindDialogListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 确定
         */
        void onOpenClick();
    }

    public RemindDialog(Context context) {
        super(context, 2131755726);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        refreshText();
    }

    @Override
    public final void show() {
        // super.show() must come first, because on the first show it runs onCreate, which binds
        // the views that refreshText writes to.
        super.show();
        refreshText();
    }

    /**
     * Unlike Remind2Dialog, every view gets a value here: for example, a null title and an empty
     * message yield 提示 and 确定删除所选作品？, so text left over from a previous use never remains.
     */
    public final void refreshText() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        } else {
            tvCancel.setText(R.string.cancel);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        } else {
            tvSure.setText(R.string.confirm);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // Cancel and confirm map to onCancel and onOpenClick; with no listener set, both taps are
        // ignored.
        if (view.getId() == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                listener.onOpenClick();
            }
        }
    }

    public void setOnClickBottomListener(RemindDialogListener listener) {
        this.listener = listener;
    }
}
