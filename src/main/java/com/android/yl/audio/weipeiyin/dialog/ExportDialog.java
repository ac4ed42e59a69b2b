/*
 * Places the dialog as a full-width sheet at the screen bottom in onCreate and turns each row
 * click into one listener callback chosen by view id. Closing the sheet after an export choice is
 * left to the listener.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * Bottom sheet of export targets: save to phone, WeChat, QQ, or open in the browser. Cancel
 * dismisses; the other items only report to the listener.
 */
public class ExportDialog extends BaseDialog {
    @BindView(R.id.ll_export_phone)
    public LinearLayout llExportPhone;
    @BindView(R.id.ll_export_wechat)
    public LinearLayout llExportWechat;
    @BindView(R.id.ll_export_qq)
    public LinearLayout llExportQq;
    @BindView(R.id.ll_export_other)
    public LinearLayout llExportOther;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * Any OnExportClickListener fits here too, since it extends this interface without adding
     * methods.
     */
    public OnClickBottomListener listener;

    public interface OnClickBottomListener {
        void onDownloadPhoneClicked();

        void onWechatClicked();

        void onQQClicked();

        void onOtherClicked();
    }

    /**
     * The same callbacks under the name the works list uses.
     */
    public interface OnExportClickListener extends OnClickBottomListener {
    }

    public ExportDialog(Context context) {
        // The bottomDialog style differs from the my_dialog style used by the centered dialogs.
        super(context, R.style.bottomDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Guards against a null window; without one, none of the layout changes below apply.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clears the decor view's padding so the sheet can reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // MATCH_PARENT width, together with the zero padding, makes the sheet span the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.ll_export_phone, R.id.ll_export_wechat, R.id.ll_export_qq, R.id.ll_export_other, R.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        // Cancel is checked before the listener, so it closes the dialog even when no listener is
        // set.
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (listener == null) {
            return;
        } else if (id == R.id.ll_export_phone) {
            listener.onDownloadPhoneClicked();
        } else if (id == R.id.ll_export_wechat) {
            listener.onWechatClicked();
        } else if (id == R.id.ll_export_qq) {
            listener.onQQClicked();
        } else {
            listener.onOtherClicked();
        }
    }
}
