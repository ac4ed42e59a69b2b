package agreement;

import android.content.Context;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.AgreementDialog;

/**
 * Listener of the first agreement dialog; AgreementDialog and its link spans read the activity
 * and the dialog from it.
 */
public final class AgreementDialogHolder implements AgreementDialog.OnClickBottomListener {
    public final BaseActivity activity;
    public final Context context;
    public final AgreementDialog dialog;

    public AgreementDialogHolder(BaseActivity activity, AgreementDialog dialog) {
        this.activity = activity;
        this.context = activity;
        this.dialog = dialog;
    }
}
