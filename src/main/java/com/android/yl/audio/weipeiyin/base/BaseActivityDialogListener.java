package com.android.yl.audio.weipeiyin.base;

import com.android.yl.audio.weipeiyin.dialog.AgreementTipDialog;

/**
 * Storage tip dialog of BaseActivity; AgreementTipDialog closes activity.tipDialog and opens the
 * app's settings page through it.
 */
public class BaseActivityDialogListener implements AgreementTipDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public BaseActivityDialogListener(BaseActivity activity) {
        this.activity = activity;
    }
}
