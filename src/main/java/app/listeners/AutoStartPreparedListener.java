/*
 * Starts playback on any MediaPlayer the moment it reports being prepared, with no other checks.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AutoStartPreparedListener implements MediaPlayer.OnPreparedListener {
    public AutoStartPreparedListener() {
        super();
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
