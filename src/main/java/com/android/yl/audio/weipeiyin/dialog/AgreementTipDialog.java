/*
 * Shows a prompt whose confirm button opens the system's app details settings page for this
 * package, and whose other button only closes it. Both branches reach the activity through the
 * listener, cast to BaseActivityDialogListener, and dismiss that activity's tipDialog rather than
 * calling dismiss on this instance.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivityDialogListener;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * Dialog that leads the user to the app's system settings page.
 */
public class AgreementTipDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Must be a BaseActivityDialogListener, since onClick casts it; while null, clicks do nothing.
     */
    public OnClickBottomListener clickBottomListener;

    public AgreementTipDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_tip);
        ButterKnife.bind(this);
    }

    // 2131231022 is the view that only dismisses the dialog; it has no bound field
    @OnClick({R.id.tv_sure, 2131231022})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231022:
                if (clickBottomListener != null) {
                    ((BaseActivityDialogListener) clickBottomListener).activity.tipDialog.dismiss();
                }
                break;
            case R.id.tv_sure:
                if (clickBottomListener != null) {
                    ((BaseActivityDialogListener) clickBottomListener).activity.tipDialog.dismiss();
                    BaseActivityDialogListener baseActivityDialogListener = (BaseActivityDialogListener) clickBottomListener;
                    Context context = baseActivityDialogListener.activity;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package-scheme URI with this app's package name points the details screen
                    // at this app.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    // startActivity throws ActivityNotFoundException when no activity handles the
                    // intent; catching it keeps the tap from crashing, and the dialog is already
                    // dismissed by then.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {

    }
}
