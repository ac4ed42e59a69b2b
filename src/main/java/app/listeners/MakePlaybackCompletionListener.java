/*
 * Completion callback for the make screen's result player: clears the playing and paused flags,
 * sets the play button to state 0, and stops and resets the background music player so that track
 * ends with the result.
 */
package app.listeners;

import android.media.MediaPlayer;

import app.util.AppUtils;

import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

/**
 * @DESC: 制作页 播放完成监听
 */
public final class MakePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MakeFragment fragment;

    public MakePlaybackCompletionListener(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        fragment.isPlaying = false;
        fragment.updatePlayButton(0);
        fragment.isPaused = false;
        fragment.bgMusicPlayer.stop();
        fragment.bgMusicPlayer.reset();
        // For feature "1" in play mode 0, a user who is not rich and whose input text is longer
        // than maxTextLength is shown the gold speaker dialog after listening.
        if ("1".equals(fragment.feature)
                && fragment.playMode == 0
                && !AppUtils.isUserRich()) {
            if (fragment.etInput != null) {
                if (fragment.etInput.getText().toString().length() > fragment.maxTextLength) {
                    fragment.showGoldSpeakerDialog();
                }
            }
        }
    }
}
