/*
 * Keeps LiveVoiceTextActivity's character counter and its cacheLiveText preference in step with
 * the input field after each edit. The before-change and on-change callbacks do nothing.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

/** Updates the character count and caches the input text of LiveVoiceTextActivity. */
public final class LiveTextWatcher implements TextWatcher {
    public final LiveVoiceTextActivity activity;

    public LiveTextWatcher(LiveVoiceTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.etInput == null) {
            return;
        }
        // The count is taken after AppUtils.removeWhitespace, so the number shown can differ from
        // the raw text length.
        String content = AppUtils.removeWhitespace(activity.etInput.getText().toString());
        activity.tvTextNumber.setText("字数" + content.length());
        // The cache stores the raw text, unlike the count, which uses the processed text.
        SharedPrefs.putString2(BaseApplication.appContext, "cacheLiveText", activity.etInput.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
