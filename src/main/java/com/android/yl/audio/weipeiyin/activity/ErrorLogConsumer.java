package com.android.yl.audio.weipeiyin.activity;

/**
 * Only logs the failure; the screen state is left as it was.
 */
public final class ErrorLogConsumer implements d8.b_2 {

    @Override
    public final void accept(final Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
