package com.android.yl.audio.weipeiyin.activity;

/**
 * Emits TRUE after a 2000 ms sleep; an interrupt emits nothing.
 */
public final class SplashDelayTask implements y7.l_2<Boolean> {
    @Override
    public final void a(y7.k<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(2000L);
            ((k8.c_2.a_2) emitter).onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
