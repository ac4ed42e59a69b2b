/*
 * Fixed-text tip dialog. onCreate binds the title, message and close image and fills in the
 * default title and message text. Clicking the close image calls the listener's onConfirm and
 * nothing else, so closing is left to the listener.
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

public class MakeTipsDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.img_del)
    public ImageView imgDel;

    /**
     * With no listener the close image has no effect, since onClick does not dismiss the dialog.
     */
    public MakeTipsListener listener;

    public interface MakeTipsListener {
        void onConfirm();
    }

    public void setOnClickBottomListener(MakeTipsListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_tips);
        ButterKnife.bind(this);
        // TextUtils.isEmpty(null) is true, so the else branches always run and the fixed title and
        // message strings are always shown.
        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(null)) {
            tvMessage.setText(null);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can create the dialog.
     */
    protected MakeTipsDialog(Context context) {
        super(context, R.style.my_dialog);
    }

}
