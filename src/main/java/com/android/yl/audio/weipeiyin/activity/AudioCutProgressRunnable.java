/*
 * Runs on a worker thread, sending empty message 100 to the activity's handler and then sleeping
 * progressInterval milliseconds, for as long as the activity's MediaPlayer reports that it is
 * playing.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.media.MediaPlayer;

public final class AudioCutProgressRunnable implements Runnable {

    public final AudioCutActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // keep posting progress updates while the player is playing
            while (true) {
                MediaPlayer player = this.activity.mediaPlayer;
                // A null or paused player ends the thread, so playback that resumes later needs a
                // fresh run of this runnable.
                if (player == null || !player.isPlaying()) {
                    return;
                }
                this.activity.handler.sendEmptyMessage(100);
                Thread.sleep(this.activity.progressInterval);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AudioCutProgressRunnable(AudioCutActivity audioCutActivity) {
        this.activity = audioCutActivity;
    }
}
