package com.android.yl.audio.weipeiyin.activity;

import reactive.SubscribeHandler;
import reactive.ValueEmitter;

/**
 * Sleeps one second on the subscribing thread, then emits true once; an interrupt emits nothing.
 */
public final class DelayedTrueEmitter implements SubscribeHandler<Boolean> {
    @Override // reactive.SubscribeHandler
    public final void subscribe(ValueEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000L);
            emitter.onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
