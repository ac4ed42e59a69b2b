/*
 * Shows the bind-phone screen's delete icon imgDel whenever the watched field has text, and hides
 * it when the field is empty. Only afterTextChanged acts.
 */
package app.listener;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;

public final class BindPhoneTextWatcher implements TextWatcher {
    public final BindPhoneActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public BindPhoneTextWatcher(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            this.activity.imgDel.setVisibility(View.VISIBLE);
        } else {
            // GONE is used rather than INVISIBLE, so the icon gives up its layout space while the
            // field is empty.
            this.activity.imgDel.setVisibility(View.GONE);
        }
    }
}
