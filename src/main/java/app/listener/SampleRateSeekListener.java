/*
 * Maps the sample-rate seek bar's position to a rate string on AudioModifyActivity and echoes that
 * string into tvSampleRate while the user drags. Positions 0 to 7 pick rates from 8000 to 48000 Hz
 * in ascending order.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;

public final class SampleRateSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final AudioModifyActivity activity;

    @Override
    public final void onProgressChanged(android.widget.SeekBar seekBar, int i10, boolean z10) {
        // Programmatic progress changes are ignored, so setting the bar in code updates neither
        // sampleRateValue nor the label.
        if (z10) {
            switch (i10) {
                // For example, position 3 stores "22050" and position 7 stores "48000". The value
                // is kept as a string, so it can go straight into the label.
                case 0:
                    this.activity.sampleRateValue = "8000";
                    break;
                case 1:
                    this.activity.sampleRateValue = "11025";
                    break;
                case 2:
                    this.activity.sampleRateValue = "16000";
                    break;
                case 3:
                    this.activity.sampleRateValue = "22050";
                    break;
                case 4:
                    this.activity.sampleRateValue = "24000";
                    break;
                case 5:
                    this.activity.sampleRateValue = "32000";
                    break;
                case 6:
                    this.activity.sampleRateValue = "44100";
                    break;
                case 7:
                    this.activity.sampleRateValue = "48000";
                    break;
                // A position outside 0 to 7 leaves sampleRateValue unchanged, and the label is
                // still refreshed with that earlier value.
                default:
                    break;
            }
            this.activity.tvSampleRate.setText(this.activity.sampleRateValue);
        }
    }

    @Override
    public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }
    public SampleRateSeekListener(AudioModifyActivity audioModifyActivity) {
        this.activity = audioModifyActivity;
    }
}
