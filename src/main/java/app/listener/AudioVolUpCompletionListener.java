/*
 * Resets the volume-boost screen when playback finishes. Both play flags are cleared, then the
 * controls are restored according to playType.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioVolUpActivity;

public final class AudioVolUpCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioVolUpActivity activity;

    public AudioVolUpCompletionListener(AudioVolUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.activity.isPlaying = false;
        this.activity.isPaused = false;
        // 1==原声
        int i = this.activity.playType;
        // Type 1 brings back the play icon and hides the progress bar, and type 2 resets the
        // button text. Any other value changes only the two flags.
        if (i == 1) {
            this.activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.imgPlay.setImageResource(2131165565);
        } else if (i == 2) {
            this.activity.tvPlay.setText("修改并试听");
        }
    }
}
