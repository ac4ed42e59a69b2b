package com.android.yl.audio.weipeiyin.activity;

/**
 * Prints boot config failures. The stored config stays as before.
 */
public class SplashConfigErrorHandler implements d8.b_2 {
    public SplashConfigErrorHandler() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
    }
}
