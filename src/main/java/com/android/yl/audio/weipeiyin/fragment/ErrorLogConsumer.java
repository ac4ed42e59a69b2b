/*
 * Prints the stack trace of a stream error and does nothing else; querySignWork uses it as its
 * error handler.
 */
package com.android.yl.audio.weipeiyin.fragment;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Object> {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
    }
}
