package app.api;

import d8.b_2;
import k8.c_2;
import y7.k;
import y7.l_2;

public final class ErrorCompleteHandler implements b_2, l_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.getMessage();
    }

    /**
     * Completes immediately without emitting anything; the cast fails for any other emitter type.
     */
    @Override
    public void a(k emitter) throws Exception {
        ((c_2.a_2) emitter).onComplete();
    }
}
