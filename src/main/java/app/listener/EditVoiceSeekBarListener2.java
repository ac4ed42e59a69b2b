/*
 * Copies the background volume seek bar's value into the activity's tvBgVolume label while the
 * user drags it.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoiceSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    private final EditVoiceActivity activity;

    public EditVoiceSeekBarListener2(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code arrive with fromUser false and leave the label alone. Code that
        // sets the progress must update the label itself.
        if (fromUser) {
            activity.tvBgVolume.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
