package agreement;

import android.content.Context;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.AgreementAgainDialog;

/**
 * Listener of the follow-up agreement dialog; AgreementAgainDialog and its link spans read the
 * activity and the dialog from it.
 */
public final class AgreementAgainDialogHolder implements AgreementAgainDialog.OnClickBottomListener {
    public final BaseActivity activity;
    public final Context context;
    public final AgreementAgainDialog dialog;

    public AgreementAgainDialogHolder(BaseActivity activity, AgreementAgainDialog dialog) {
        this.activity = activity;
        this.context = activity;
        this.dialog = dialog;
    }
}
