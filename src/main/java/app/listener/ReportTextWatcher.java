/*
 * Keeps ReportActivity's counter in step with the report text by showing its length over 200 after
 * each edit; for example, 37 characters show 37/200.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yl.audio.weipeiyin.activity.ReportActivity;

public final class ReportTextWatcher implements TextWatcher {

    public final ReportActivity activity;

    public ReportTextWatcher(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The length is read after the change, so deletions and pastes are counted as well.
        int length = s.length();
        activity.tvNum.setText(length + "/200");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
