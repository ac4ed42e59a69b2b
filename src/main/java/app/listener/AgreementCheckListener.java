/*
 * Copies the checked state of a compound button into LoginActivity.agreementChecked on every
 * change, so the activity can read whether the agreement box is ticked without querying the view.
 */
package app.listener;

import android.widget.CompoundButton;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;

public final class AgreementCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z10) {
        this.activity.agreementChecked = z10;
    }
    public AgreementCheckListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
