/*
 * Starts playback as soon as the format-conversion screen's MediaPlayer is prepared. When the
 * activity's playState is 1, it also swaps the loading progress bar for the play image.
 */
package app.listener;

import android.view.View;
import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;

public final class FormatConversionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioFormatConversionActivity activity;

    public FormatConversionPreparedListener(AudioFormatConversionActivity audioFormatConversionActivity) {
        this.activity = audioFormatConversionActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        if (this.activity.playState == 1) {
            this.activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            // The image is changed only after start() has been called, so it reflects the playing
            // state.
            this.activity.imgPlay.setImageResource(2131165566);
        }
    }
}
