/*
 * Prints the stack trace of each error an RxJava stream delivers, so a failure is only logged.
 */
package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    @Override
    public final void accept(final Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
