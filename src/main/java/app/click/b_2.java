package app.click;

import android.view.View;

/**
 * Click listener of the *_ViewBinding classes: one click is taken, then every such listener is
 * closed until the view's queue has run once more, so a double tap fires once.
 */
public abstract class b_2 implements View.OnClickListener {
    public static boolean enabled = true;
    public static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    public abstract void a(View view);

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            a(v);
        }
    }
}
