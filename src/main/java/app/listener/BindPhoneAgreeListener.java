/*
 * Copies the agreement checkbox state into the bind-phone activity's privacyChecked flag on every
 * change, so the flag follows the box.
 */
package app.listener;

import android.widget.CompoundButton;

import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;

public final class BindPhoneAgreeListener implements CompoundButton.OnCheckedChangeListener {
    public final BindPhoneActivity activity;

    public BindPhoneAgreeListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.privacyChecked = z;
    }
}
