/*
 * Error consumer for the splash boot-up request; it only prints the throwable's stack trace.
 */
package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.functions.Consumer;

public class SplashConfigErrorHandler implements Consumer {
    public SplashConfigErrorHandler() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
    }
}
