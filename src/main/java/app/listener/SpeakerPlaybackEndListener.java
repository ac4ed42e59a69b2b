package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;

public final class SpeakerPlaybackEndListener implements MediaPlayer.OnCompletionListener {
    public final LiveSpeakerDetailActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Resets the item at playIndex to status 0. An empty list is skipped, but otherwise
        // playIndex must be in range.
        if (this.activity.exampleList.size() > 0) {
            this.activity.exampleList.get(this.activity.playIndex).setPlayStatus(0);
            this.activity.adapter.notifyDataSetChanged();
        }
    }
    public SpeakerPlaybackEndListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }
}
