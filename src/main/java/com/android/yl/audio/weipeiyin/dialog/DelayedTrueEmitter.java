package com.android.yl.audio.weipeiyin.dialog;

import y7.k;
import y7.l_2;

/**
 * 延时1秒后发送 true
 */
public final class DelayedTrueEmitter implements l_2<Boolean> {

    @Override
    public final void a(k<Boolean> emitter) throws Exception {
        try {
            // Blocks the subscribing thread for one second. If interrupted, nothing is emitted.
            Thread.sleep(1000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
