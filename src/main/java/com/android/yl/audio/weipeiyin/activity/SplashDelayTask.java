/*
 * Emits a single true after blocking its thread for 2000 ms. If the sleep is interrupted, it
 * prints the stack trace and emits nothing, and it never signals completion.
 */
package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class SplashDelayTask implements ObservableOnSubscribe<Boolean> {
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(2000L);
            emitter.onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
