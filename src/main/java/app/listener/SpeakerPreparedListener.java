package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;

public final class SpeakerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveSpeakerDetailActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts as soon as preparing ends. The item at playingIndex is then marked with
        // status 2, so playingIndex must be valid for exampleMusics.
        mediaPlayer.start();
        this.activity.exampleMusics.get(this.activity.playingIndex).setPlayStatus(2);
        this.activity.exampleAdapter.notifyDataSetChanged();
    }
    public SpeakerPreparedListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }
}
