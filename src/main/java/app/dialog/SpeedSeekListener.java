package app.dialog;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.dialog.SeekbarDialog;

/**
 * speedValue keeps the raw progress, but the label is shifted by 100. Progress 100 shows "0", 40
 * shows "-60" and 150 shows "50".
 */
public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SeekbarDialog dialog;

    public SpeedSeekListener(SeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.speedValue = progress;
        dialog.tvNumber.setText(String.valueOf(progress - 100));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
