package app.click;

import android.view.View;

/**
 * Click listener of the *_ViewBinding classes, behind the same shared click gate as
 * DebouncedClickListener.
 */
public abstract class b_2 extends DebouncedClickListener {
    public abstract void a(View view);

    @Override
    public final void onDebouncedClick(View view) {
        a(view);
    }
}
