/*
 * RxJava error consumer that prints the Throwable it receives; it keeps no state and rethrows
 * nothing.
 */
package app.listeners;

import io.reactivex.functions.Consumer;

/**
 * @DESC: 打印异常日志
 */
public final class StackTraceLogConsumer implements Consumer {

    public StackTraceLogConsumer() {
        super();
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
