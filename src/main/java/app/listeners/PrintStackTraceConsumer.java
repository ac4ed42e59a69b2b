/*
 * The given object must be a Throwable; only its stack trace is printed.
 */
package app.listeners;

/**
 * 错误处理，打印堆栈路径
 */
public final class PrintStackTraceConsumer implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
