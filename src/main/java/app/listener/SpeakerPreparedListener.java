package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;

public final class SpeakerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveSpeakerDetailActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts as soon as preparing ends. The item at playIndex is then marked with
        // status 2, so playIndex must be valid for exampleList.
        mediaPlayer.start();
        this.activity.exampleList.get(this.activity.playIndex).setPlayStatus(2);
        this.activity.adapter.notifyDataSetChanged();
    }
    public SpeakerPreparedListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }
}
