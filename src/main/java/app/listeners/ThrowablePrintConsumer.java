package app.listeners;

import d8.b_2;

/**
 * @DESC: 打印throwable
 */
public final class ThrowablePrintConsumer implements b_2 {

    public ThrowablePrintConsumer() {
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
