/*
 * Shows a full-width bottom dialog with confirm and cancel buttons and hands each choice to an
 * OnAgreementListener. Unlike the other agreement dialogs it performs no consent steps itself and
 * does not dismiss itself on a click. onRefuse and onAgree on the listener decide what follows.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class AgreementPerDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.img_phone)
    public ImageView imgPhone;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.img_save)
    public ImageView imgSave;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * Optional: while null, both buttons are ignored.
     */
    public OnAgreementListener clickBottomListener;

    /**
     * Being protected, the constructor is reachable only from this package or a subclass.
     */
    protected AgreementPerDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_per);
        ButterKnife.bind(this);


        // Same bottom, edge-to-edge layout as AgreementDialog, skipped if the window is null.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // Both buttons arrive here through the view binding's listeners; the id chooses which
        // callback runs, and the dialog stays open until the listener closes it.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (clickBottomListener != null) {
                    clickBottomListener.onRefuse();
                }
                break;
            case R.id.tv_sure:
                if (clickBottomListener != null) {
                    clickBottomListener.onAgree();
                }
                break;
        }
    }

    public void setOnClickBottomListener(OnAgreementListener onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
    }

    public interface OnAgreementListener {

        void onRefuse();

        void onAgree();
    }
}
