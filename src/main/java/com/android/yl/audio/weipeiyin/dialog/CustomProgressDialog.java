package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * A spinner with a line of text, shown while a request or file job runs. Set message before
 * show(); an empty message shows "加载中...".
 */
public class CustomProgressDialog extends BaseDialog {
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    public String message;

    public CustomProgressDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void show() {
        super.show();
        // The views exist only once the dialog has been shown on a live activity.
        if (tvMessage != null) {
            tvMessage.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        }
    }
}
