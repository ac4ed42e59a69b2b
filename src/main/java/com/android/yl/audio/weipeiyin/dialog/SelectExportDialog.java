/*
 * Bottom-anchored, full-width dialog with four tappable rows; onClick maps each by view id to the
 * matching SelectExportListener method: onExportMp3, onExportMp4, onCopyLink or onCancel. The
 * dialog never dismisses itself, so closing it after any choice, cancel included, is left to the
 * listener.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class SelectExportDialog extends BaseDialog {

    @BindView(R.id.linear_exportMp3)
    public LinearLayout linearExportMp3;
    @BindView(R.id.linear_exportMp4)
    public LinearLayout linearExportMp4;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.linear_copyLink)
    public LinearLayout linearCopyLink;

    public SelectExportDialog(@NonNull Context context) {
        super(context, 2131755726);
    }

    /**
     * May stay null; every branch checks it, and clicks then do nothing.
     */
    public SelectExportListener bottomListener;

    public interface SelectExportListener {
        void onExportMp3();

        void onExportMp4();

        void onCancel();

        void onCopyLink();
    }

    public void setOnClickBottomListener(SelectExportListener feedListener) {
        bottomListener = feedListener;
    }

    @OnClick({R.id.linear_exportMp3, R.id.linear_exportMp4, R.id.tv_cancel, R.id.linear_copyLink})
    public void onClick(View view) {
        // Ids not in the @OnClick list fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.linear_exportMp3:
                if (bottomListener != null) {
                    bottomListener.onExportMp3();
                }
                break;
            case R.id.linear_exportMp4:
                if (bottomListener != null) {
                    bottomListener.onExportMp4();
                }
                break;
            case R.id.linear_copyLink:
                if (bottomListener != null) {
                    bottomListener.onCopyLink();
                }
                break;
            case R.id.tv_cancel:
                if (bottomListener != null) {
                    bottomListener.onCancel();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427468);
        ButterKnife.bind(this);
        // getWindow can return null, in which case the layout changes are skipped; otherwise the
        // dialog sits at the bottom, full width, with decor padding removed.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }
}
