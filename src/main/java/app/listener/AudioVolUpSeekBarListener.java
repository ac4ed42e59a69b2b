/*
 * Maps the discrete positions of a seek bar on the volume-boost screen to a gain label and
 * multiplier stored on the activity, then shows the label in tvVolume.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioVolUpActivity;

public final class AudioVolUpSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioVolUpActivity activity;

    public AudioVolUpSeekBarListener(AudioVolUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so moving the bar programmatically leaves
        // volumeMultiple and the label as they were.
        if (!fromUser) {
            return;
        }
        // Each step adds 0.5, starting at 1.5, so position n gives 1.5 + 0.5n. For example,
        // position 3 yields 3.0. Positions outside 0 to 7 keep the previous label and multiplier.
        switch (progress) {
            case 0:
                this.activity.volumeLabel = "1.5倍";
                this.activity.volumeMultiple = 1.5;
                break;
            case 1:
                this.activity.volumeLabel = "2.0倍";
                this.activity.volumeMultiple = 2.0;
                break;
            case 2:
                this.activity.volumeLabel = "2.5倍";
                this.activity.volumeMultiple = 2.5;
                break;
            case 3:
                this.activity.volumeLabel = "3.0倍";
                this.activity.volumeMultiple = 3.0;
                break;
            case 4:
                this.activity.volumeLabel = "3.5倍";
                this.activity.volumeMultiple = 3.5;
                break;
            case 5:
                this.activity.volumeLabel = "4.0倍";
                this.activity.volumeMultiple = 4.0;
                break;
            case 6:
                this.activity.volumeLabel = "4.5倍";
                this.activity.volumeMultiple = 4.5;
                break;
            case 7:
                this.activity.volumeLabel = "5.0倍";
                this.activity.volumeMultiple = 5.0;
                break;
            default:
                break;
        }
        // Runs after the switch even for unmatched positions, so it redisplays whichever label was
        // set last.
        this.activity.tvVolume.setText(this.activity.volumeLabel);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
