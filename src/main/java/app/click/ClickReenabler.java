/*
 * Singleton task that, when run, sets the shared DebouncedClickListener click flag back on.
 */
package app.click;

public final class ClickReenabler implements Runnable {
    public static final ClickReenabler INSTANCE = new ClickReenabler();

    @Override
    public final void run() {
        DebouncedClickListener.clickEnabled = true;
    }
}
