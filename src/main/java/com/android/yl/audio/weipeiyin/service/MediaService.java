/*
 * Owns one MediaPlayer, created in onCreate and released in onDestroy, and drives it through play,
 * pause and stop for every bound client. play either resumes the paused track or resets the player
 * and prepares the new path asynchronously, and the prepared callback starts it. State changes go
 * to two optional listeners: the PlaybackListener only while resetFlag is set, the PlayerListener
 * regardless. currentPath and paused together decide whether the next play resumes.
 */
package com.android.yl.audio.weipeiyin.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Plays one work at a time for the detail page and the works list, which start and bind it. Both
 * get the same binder: the detail page as MediaBinder with a PlaybackListener, the works list as
 * PlayerBinder with a PlayerListener. The CLOSE action stops playback and releases the page that
 * listens, so another player can take over.
 */
public class MediaService extends Service {
    /**
     * Action read in onStartCommand; a null intent or any other action leaves playback alone.
     */
    public static final String ACTION_CLOSE = "com.yz.studio.booknotify.CLOSE";

    /**
     * Every binder and service call works on this single player.
     */
    public MediaPlayer mediaPlayer;
    public final PlayerBinder binder = new PlayerBinder();
    public PlaybackListener playbackListener;
    public PlayerListener playerListener;
    /**
     * Cleared by a page that goes away so it gets no more callbacks; play sets it again.
     */
    public boolean resetFlag = true;
    /**
     * paused is set only by pause and cleared by stop, completion and each new load.
     */
    public String currentPath;
    public boolean paused;

    public interface PlaybackListener {
        void onPreparing();

        void onPlaying();

        void onPaused();

        void onStopped();

        void onCompleted();

        void onReleased();
    }

    public interface PlayerListener {
        void onStart();

        void onResume();

        void onStop();

        void onComplete();

        void onError();

        void onRelease();
    }

    public class MediaBinder extends Binder {
        public final MediaService service = MediaService.this;

        public MediaService getService() {
            return service;
        }

        /**
         * title, author and headUrl are not used; only path reaches the player.
         */
        public void play(String path, String title, String author, String headUrl) {
            service.play(path);
        }

        /**
         * Only a playing player is paused, so a second pause, or one during preparation, does
         * nothing and sends no callback.
         */
        public void pause() {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                paused = true;
                if (resetFlag && playbackListener != null) {
                    playbackListener.onPaused();
                }
            }
        }

        public void stop() {
            service.stop();
        }

        public void setLooping(boolean looping) {
            mediaPlayer.setLooping(looping);
        }

        public void setPlaybackListener(PlaybackListener listener) {
            playbackListener = listener;
        }

        public void setResetFlag(boolean flag) {
            resetFlag = flag;
        }

        /**
         * Drops the page's listener after it was told of the release.
         */
        public void release() {
            playbackListener = null;
        }
    }

    public class PlayerBinder extends MediaBinder {
        public void listener(PlayerListener listener) {
            playerListener = listener;
        }

        /**
         * title, bgUrl and bgName are not used; url goes to the same play as MediaBinder.play.
         */
        public void playMusic(String url, String title, String bgUrl, String bgName) {
            service.play(url);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins as soon as prepareAsync finishes, so play needs no second call.
                mp.start();
                if (resetFlag && playbackListener != null) {
                    playbackListener.onPlaying();
                }
                if (playerListener != null) {
                    playerListener.onStart();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing paused makes the next play of the same path load it again rather than
                // resume.
                paused = false;
                if (resetFlag && playbackListener != null) {
                    playbackListener.onCompleted();
                }
                if (playerListener != null) {
                    playerListener.onComplete();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // stop resets the player and sends both stop callbacks before onError; returning
                // true marks the error handled, so MediaPlayer does not then call the completion
                // listener.
                stop();
                if (playerListener != null) {
                    playerListener.onError();
                }
                return true;
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CLOSE.equals(intent.getAction())) {
            stop();
            // The page hears of the release only while resetFlag is set; the works list is told
            // through onRelease in any case.
            if (resetFlag && playbackListener != null) {
                playbackListener.onReleased();
            }
            if (playerListener != null) {
                playerListener.onRelease();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A released player cannot be used again.
        mediaPlayer.release();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Resumes a paused track with the same path; otherwise loads the path from the start.
     */
    public void play(String path) {
        // Setting resetFlag again lets the page that starts playback get PlaybackListener
        // callbacks, including the resume branch below, which sends them without checking the
        // flag.
        resetFlag = true;
        // Example: play("a"), pause, play("a") resumes where it stopped; play("b"), or play("a")
        // after completion, takes the load path.
        if (paused && TextUtils.equals(path, currentPath)) {
            mediaPlayer.start();
            paused = false;
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
            if (playerListener != null) {
                playerListener.onResume();
            }
            return;
        }
        currentPath = path;
        paused = false;
        try {
            // reset returns the player to the idle state that setDataSource needs, whatever state
            // the last track left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // Preparation runs in the background; onPreparing goes out now, and onPrepared later
            // starts playback and sends onPlaying and onStart.
            mediaPlayer.prepareAsync();
            if (playbackListener != null) {
                playbackListener.onPreparing();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            if (playerListener != null) {
                playerListener.onError();
            }
        }
    }

    public void stop() {
        // MediaPlayer.stop is called only when playing or paused; reset alone handles an idle,
        // preparing or completed player.
        if (mediaPlayer.isPlaying() || paused) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        paused = false;
        if (resetFlag && playbackListener != null) {
            playbackListener.onStopped();
        }
        if (playerListener != null) {
            playerListener.onStop();
        }
    }
}
