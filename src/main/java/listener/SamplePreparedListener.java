package listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;

/**
 * Starts playback once the source is prepared and marks the playing row with status 2.
 */
public final class SamplePreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveSampleFragment fragment;

    public SamplePreparedListener(LiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        (this.fragment.sampleList.get(this.fragment.playingPosition)).setPlayStatus(2);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
