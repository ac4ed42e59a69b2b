/*
 * Shows an image with confirm and close buttons; onCreate binds the views and routes both buttons
 * to onClick. Closing casts the stored listener to MyVipImageDialogListener and dismisses that
 * listener activity's imageDialog. That field must therefore refer to this dialog for the close
 * button to hide it.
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

import app.listener.MyVipImageDialogListener;

public class ImageDialog extends BaseDialog {
    @BindView(R.id.img_content)
    public ImageView imgContent;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_cancel)
    public ImageView tvCancel;

    /**
     * Null until setOnClickBottomListener runs; with no listener the close button does nothing.
     */
    public ImageListener listener;

    public ImageDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img);
        ButterKnife.bind(this);

    }

    /**
     * Declares no methods; a close click casts it to MyVipImageDialogListener, so any other
     * implementation throws ClassCastException there.
     */
    public interface ImageListener {

    }

    public void setOnClickBottomListener(ImageListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (listener != null) {
                    // 确定按钮没有额外操作
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    ((MyVipImageDialogListener) listener).activity.imageDialog.dismiss();
                }
                break;
        }
    }

}
