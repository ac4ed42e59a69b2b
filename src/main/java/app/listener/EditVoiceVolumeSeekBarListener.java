/*
 * Shows the anchor volume seek bar's value as text on the voice edit screen. The position is not
 * applied to any player here.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoiceVolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditVoiceActivity activity;

    public EditVoiceVolumeSeekBarListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //主播音量
        if (fromUser) {
            this.activity.tvAnchorVolume.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
