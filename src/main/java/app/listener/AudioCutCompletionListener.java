/*
 * Resets the cut screen's playback flags and play control when the MediaPlayer reaches the end,
 * undoing the playing state that AudioCutPreparedListener set when playback began.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;

public final class AudioCutCompletionListener implements MediaPlayer.OnCompletionListener {

    private final AudioCutActivity activity;

    public AudioCutCompletionListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Both flags are cleared together, so after playback runs to the end the activity counts
        // as neither playing nor paused.
        activity.isPlaying = false;
        activity.isPaused = false;
        //恢复初始状态
        if (activity.playMode == 1) {
            // In playMode 1 the image button reappears, the progress bar hides, and the image is
            // set to a different resource than onPrepared uses. Any mode other than 1 or 2 leaves
            // the controls as they are.
            activity.imgPlay.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.imgPlay.setImageResource(2131165565);
        } else if (activity.playMode == 2) {
            activity.tvPlay.setText("剪裁试听");
        }
    }
}
