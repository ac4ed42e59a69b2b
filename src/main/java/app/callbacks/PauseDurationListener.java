/*
 * Turns the pause-length SeekBar position into seconds on MainActivity.pauseSeconds and shows the
 * value in tvInsert. Touch start and stop are ignored.
 */
package app.callbacks;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.MainActivity;

/**
 * SeekBar listener for the pause duration in MainActivity.
 *
 * onProgressChanged: pauseSeconds = (progress + 1) / 10.0 and updates tvInsert text.
 * onStartTrackingTouch / onStopTrackingTouch: no-op.
 */
public final class PauseDurationListener implements SeekBar.OnSeekBarChangeListener {

    public final MainActivity activity;

    public PauseDurationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adding 1 keeps the minimum at 0.1 s: progress 0 gives 0.1, and progress 4 gives 0.5, so
        // the label reads 停顿0.5s.
        this.activity.pauseSeconds = (progress + 1) / 10.0f;
        StringBuilder sb = new StringBuilder();
        sb.append("停顿");
        sb.append(this.activity.pauseSeconds);
        sb.append("s");
        this.activity.tvInsert.setText(sb.toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
