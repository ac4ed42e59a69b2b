/*
 * Error callback that prints the received Throwable's stack trace; refreshUserInfo uses it.
 */
package com.android.yl.audio.weipeiyin;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
