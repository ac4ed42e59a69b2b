/*
 * A click listener that dismisses one of three dialog fragments, chosen by type. Type 0 means
 * CopyPhoneFragment, type 1 means SensitiveReportFragment, and any other value means
 * SensitiveTextDialog. The stored fragment must be the class its type expects; otherwise the cast
 * throws ClassCastException on the click, not at construction.
 */
package app.dialog;

import android.view.View;

import app.feedback.BaseStorageFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseStorageFragment fragment;

    public FragmentClickListener(BaseStorageFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CopyPhoneFragment copyPhoneFragment = (CopyPhoneFragment) this.fragment;
                int i = CopyPhoneFragment.DEFAULT_CODE;
                copyPhoneFragment.dismiss();
                return;
            case 1:
                SensitiveReportFragment sensitiveReportFragment = (SensitiveReportFragment) this.fragment;
                int i2 = SensitiveReportFragment.ZERO_INDEX;
                sensitiveReportFragment.dismiss();
                return;
            default:
                SensitiveTextDialog sensitiveTextDialog = (SensitiveTextDialog) this.fragment;
                int i3 = SensitiveTextDialog.ZERO_INDEX;
                sensitiveTextDialog.dismiss();
                return;
        }
    }
}
