/*
 * Passes one click through, shared across every listener, then blocks clicks until ClickReenabler,
 * posted to the clicked view's queue, runs.
 */
package app.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean clickEnabled = true;

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            v.post(ClickReenabler.INSTANCE);
            onDebouncedClick(v);
        }
    }
}
