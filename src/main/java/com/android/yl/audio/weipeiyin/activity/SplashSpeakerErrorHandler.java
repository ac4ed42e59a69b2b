package com.android.yl.audio.weipeiyin.activity;

/**
 * Prints speaker list failures. Cached speakers stay as before.
 */
public class SplashSpeakerErrorHandler implements d8.b_2 {
    public SplashSpeakerErrorHandler() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
    }
}
