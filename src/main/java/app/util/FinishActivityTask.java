/*
 * A Runnable that calls finish() on the Activity passed to its constructor each time it runs.
 */
package app.util;

import android.app.Activity;

public final class FinishActivityTask implements Runnable {
    public final Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
