/*
 * Shows LoginActivity's imgDel button whenever the watched field holds text and hides it when the
 * field becomes empty. Only afterTextChanged reacts to edits.
 */
package app.listener;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;

public final class PhoneTextWatcher implements android.text.TextWatcher {
    public final LoginActivity activity;

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        if (editable.length() > 0) {
            this.activity.imgDel.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
            this.activity.imgDel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(java.lang.CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(java.lang.CharSequence charSequence, int i10, int i11, int i12) {
    }
    public PhoneTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
