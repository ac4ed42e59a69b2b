package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yl.audio.weipeiyin.activity.ServiceNewActivity;

/**
 * Copies the input field into activity.messageText on every change, so messageText always holds the
 * full current text.
 */
public final class ServiceTextWatcher implements TextWatcher {

    public final ServiceNewActivity activity;

    public ServiceTextWatcher(ServiceNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* do nothing */
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.messageText = s.toString();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        /* do nothing */
    }
}
