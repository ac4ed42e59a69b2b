/*
 * Error consumer for the splash speaker-list request; it only prints the throwable's stack trace.
 */
package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.functions.Consumer;

public class SplashSpeakerErrorHandler implements Consumer {
    public SplashSpeakerErrorHandler() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
    }
}
