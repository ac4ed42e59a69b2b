package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;

public final class SpeakerPlaybackEndListener implements MediaPlayer.OnCompletionListener {
    public final LiveSpeakerDetailActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Resets the item at playingIndex to status 0. An empty list is skipped, but otherwise
        // playingIndex must be in range.
        if (this.activity.exampleMusics.size() > 0) {
            this.activity.exampleMusics.get(this.activity.playingIndex).setPlayStatus(0);
            this.activity.exampleAdapter.notifyDataSetChanged();
        }
    }
    public SpeakerPlaybackEndListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }
}
