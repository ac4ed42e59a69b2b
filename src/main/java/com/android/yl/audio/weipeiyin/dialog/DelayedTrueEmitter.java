/*
 * Blocks the subscribing thread for one second and then emits a single true. It never calls
 * onComplete.
 */
package com.android.yl.audio.weipeiyin.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 延时1秒后发送 true
 */
public final class DelayedTrueEmitter implements ObservableOnSubscribe<Boolean> {

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // If the sleep is interrupted, the stack trace is printed and nothing is emitted.
            Thread.sleep(1000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
