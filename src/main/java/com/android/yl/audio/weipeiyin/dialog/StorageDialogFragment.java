/*
 * Centred, full-width dialog with a content text and two buttons. Each button dismisses the dialog
 * first and then calls onCancel or onSure on the registered StorageDialogListener, if there is
 * one. tvContent is exposed for the caller to fill; nothing here sets its text.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class StorageDialogFragment extends BaseDialog {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public StorageDialogFragment(@NonNull Context context) {
        super(context, 2131755726);
    }

    /**
     * May stay null; the buttons still dismiss the dialog, they just notify nobody.
     */
    public StorageDialogListener bottomListener;

    public interface StorageDialogListener {
        void onCancel();

        void onSure();
    }

    public void setOnClickBottomListener(StorageDialogListener feedListener) {
        bottomListener = feedListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Dismissing before the callback means the listener always runs with the dialog
            // already closed.
            case R.id.tv_cancel:
                dismiss();
                if (bottomListener != null) {
                    bottomListener.onCancel();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (bottomListener != null) {
                    bottomListener.onSure();
                }
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427449);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Centred rather than bottom-anchored, yet still stretched to full width with no decor
            // padding.
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

}
