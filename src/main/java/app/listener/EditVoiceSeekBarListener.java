/*
 * Connects the audio progress seek bar on the voice edit screen to the activity's MediaPlayer.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditVoiceActivity activity;

    public EditVoiceSeekBarListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //音频进度条
        if (fromUser) {
            // The progress value goes straight to seekTo, which takes milliseconds, so bar units
            // are treated as milliseconds.
            this.activity.mediaPlayer.seekTo(progress);//音频移动进度条
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
