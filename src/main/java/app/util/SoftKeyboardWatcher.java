/*
 * Detects the soft keyboard showing or hiding by watching the visible height of an activity's
 * window after each layout pass. attach builds a watcher, which registers a global layout listener
 * on the decor view, and then sets the callback. The watcher remembers the last accepted height
 * and reports a change only when it exceeds a fixed threshold.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SoftKeyboardWatcher {
    /**
     * Last accepted visible height in pixels; 0 means no layout has been measured yet.
     */
    public int previousHeight;
    public SoftKeyBoardChangeListener listener;
    public View decorView;

    public interface SoftKeyBoardChangeListener {
        void onKeyboardHidden();

        void onKeyboardShown(int softKeyBoardHeight);
    }

    public static void attach(Activity activity, SoftKeyBoardChangeListener softKeyBoardChangeListener) {
        // The watcher is not stored here; it stays reachable through the layout listener
        // registered on the view tree.
        new SoftKeyboardWatcher(activity).setOnSoftKeyBoardChangeListener(softKeyBoardChangeListener);
    }

    public SoftKeyboardWatcher(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // a height change of more than 200 pixels counts as the keyboard showing or hiding
            @Override
            public final void onGlobalLayout() {
                Rect rect = new Rect();
                SoftKeyboardWatcher.this.decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println("" + height);
                // The first layout pass only records the baseline height.
                if (SoftKeyboardWatcher.this.previousHeight == 0) {
                    SoftKeyboardWatcher.this.previousHeight = height;
                } else if (SoftKeyboardWatcher.this.previousHeight != height) {
                    // Example: 1800 before and 1100 now gives 700, a shrink over the threshold,
                    // reported as the keyboard height.
                    int heightDiff = SoftKeyboardWatcher.this.previousHeight - height;
                    if (heightDiff > 200) {
                        SoftKeyBoardChangeListener shownListener = SoftKeyboardWatcher.this.listener;
                        if (shownListener != null) {
                            shownListener.onKeyboardShown(heightDiff);
                        }
                        SoftKeyboardWatcher.this.previousHeight = height;
                        return;
                    }
                    // Growth over the threshold reports hidden; a change of 200 pixels or less
                    // leaves previousHeight as it was, so small shifts are measured against the
                    // old baseline.
                    if (height - SoftKeyboardWatcher.this.previousHeight > 200) {
                        SoftKeyBoardChangeListener softKeyBoardChangeListener = SoftKeyboardWatcher.this.listener;
                        if (softKeyBoardChangeListener != null) {
                            softKeyBoardChangeListener.onKeyboardHidden();
                        }
                        SoftKeyboardWatcher.this.previousHeight = height;
                    }
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(SoftKeyBoardChangeListener softKeyBoardChangeListener) {
        this.listener = softKeyBoardChangeListener;
    }
}
