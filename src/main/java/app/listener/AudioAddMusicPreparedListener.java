/*
 * Starts playback once the MediaPlayer finishes preparing, then updates the AudioAddMusicActivity
 * controls chosen by the activity's playingMode. Mode 1 swaps the progress bar for the play image,
 * mode 2 relabels tvPlay, and mode 3 does the same swap on the background-music controls. Any
 * other mode changes no views.
 */
package app.listener;

import android.view.View;
import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

public final class AudioAddMusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioAddMusicActivity activity;

    public AudioAddMusicPreparedListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // start() runs before any view is touched, so playback begins even when playingMode
        // matches none of the branches.
        mediaPlayer.start();
        AudioAddMusicActivity activity = this.activity;
        int i = activity.playingMode;
        if (i == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.imgPlay.setImageResource(2131165566);
        } else if (i == 2) {
            activity.tvPlay.setText("停止");
        } else if (i == 3) {
            activity.imgPlayBgMusic.setVisibility(View.VISIBLE);
            this.activity.progressBarBgMusic.setVisibility(View.GONE);
            this.activity.imgPlayBgMusic.setImageResource(2131165507);
        }
    }
}
