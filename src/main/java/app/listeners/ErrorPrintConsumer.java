package app.listeners;

import d8.b_2;

/**
 * @DESC: 打印异常日志
 */
public final class ErrorPrintConsumer implements b_2 {

    public ErrorPrintConsumer() {
        super();
    }

    /**
     * The cast is unchecked; a non-Throwable argument throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
