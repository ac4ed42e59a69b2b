/*
 * Emits true once after blocking the subscribing thread for one second. It never calls onComplete,
 * and it emits no value when the sleep is interrupted.
 */
package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelayedTrueEmitterC implements ObservableOnSubscribe<Boolean> {
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000L);
            emitter.onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
