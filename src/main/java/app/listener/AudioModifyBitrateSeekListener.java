/*
 * Turns the bit-rate seek bar position into a bit-rate string, stores it in
 * AudioModifyActivity.bitRateValue and shows the same string in tvBitRate, reacting only to user
 * drags.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;

public final class AudioModifyBitrateSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioModifyActivity activity;

    public AudioModifyBitrateSeekListener(AudioModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // map the seek bar step to a bit rate
            switch (progress) {
            // Steps run from 0 to 6 in rising order; e.g. step 3 gives "128k" and step 6 gives
            // "320k".
            case 0:
                activity.bitRateValue = "32k";
                break;
            case 1:
                activity.bitRateValue = "64k";
                break;
            case 2:
                activity.bitRateValue = "96k";
                break;
            case 3:
                activity.bitRateValue = "128k";
                break;
            case 4:
                activity.bitRateValue = "160k";
                break;
            case 5:
                activity.bitRateValue = "192k";
                break;
            case 6:
                activity.bitRateValue = "320k";
                break;
            // Any step outside 0 to 6 leaves bitRateValue unchanged, so the label below shows the
            // previous value again.
            default:
                break;
            }
            // The label is refreshed from the field rather than from the switch, so after each
            // drag the label and the stored value match.
            activity.tvBitRate.setText(activity.bitRateValue);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        /* do nothing */
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        /* do nothing */
    }
}
