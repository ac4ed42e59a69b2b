package listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;

/**
 * Clears the playing row's status when playback ends; an emptied list is left alone.
 */
public final class SampleCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LiveSampleFragment fragment;

    public SampleCompletionListener(LiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.fragment.sampleList.size() > 0) {
            (this.fragment.sampleList.get(this.fragment.playingPosition)).setPlayStatus(0);
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
