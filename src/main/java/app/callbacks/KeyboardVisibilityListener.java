package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;

import app.util.SoftKeyboardWatcher;

/**
 * Soft keyboard change listener for MainActivity.
 *
 * - onKeyboardHidden(): Hides the keyboard shortcut area (llKeyboardShow),
 *   shows the bottom panel (rlBottom), re-applies viewPager's layout params,
 *   resets llKeyboardShow margins to (0,0,0,0) and posts "showOptButton"
 *   to the event bus.
 *
 * - onKeyboardShown(int keyboardHeight): Shows the keyboard shortcut area,
 *   hides the bottom panel, sets viewPager's bottom margin to 0,
 *   applies (0,0,0,keyboardHeight) to llKeyboardShow and posts
 *   "hideOptButton" to the event bus.
 */
public final class KeyboardVisibilityListener implements SoftKeyboardWatcher.SoftKeyBoardChangeListener {

    public final MainActivity activity;

    // Pager bottom margin in effect before the keyboard appeared; -1 when none is held.
    private int savedPagerBottomMargin = -1;

    public KeyboardVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden() {
        this.activity.llKeyboardShow.setVisibility(View.GONE);
        this.activity.rlBottom.setVisibility(View.VISIBLE);
        // viewPager must sit in a RelativeLayout and llKeyboardShow in a LinearLayout, or these
        // casts fail.
        RelativeLayout.LayoutParams vpParams = (RelativeLayout.LayoutParams)
                this.activity.viewPager.getLayoutParams();
        // Restores the bottom margin held in onKeyboardShown. setLayoutParams requests a new layout
        // now that rlBottom is visible again.
        if (this.savedPagerBottomMargin >= 0) {
            vpParams.bottomMargin = this.savedPagerBottomMargin;
            this.savedPagerBottomMargin = -1;
        }
        this.activity.viewPager.setLayoutParams(vpParams);
        LinearLayout.LayoutParams kbParams = (LinearLayout.LayoutParams)
                this.activity.llKeyboardShow.getLayoutParams();
        // Clears the keyboard-height bottom margin set in onKeyboardShown.
        kbParams.setMargins(0, 0, 0, 0);
        this.activity.llKeyboardShow.setLayoutParams(kbParams);
        PubEventBus event = new PubEventBus("showOptButton", 0, "");
        // Other screens subscribed to the bus restore their option button on this event.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        this.activity.llKeyboardShow.setVisibility(View.VISIBLE);
        this.activity.rlBottom.setVisibility(View.GONE);
        RelativeLayout.LayoutParams vpParams = (RelativeLayout.LayoutParams)
                this.activity.viewPager.getLayoutParams();
        if (this.savedPagerBottomMargin < 0) {
            this.savedPagerBottomMargin = vpParams.bottomMargin;
        }
        // With rlBottom gone, a zero margin lets the pager reach the bottom edge.
        vpParams.bottomMargin = 0;
        this.activity.viewPager.setLayoutParams(vpParams);
        LinearLayout.LayoutParams kbParams = (LinearLayout.LayoutParams)
                this.activity.llKeyboardShow.getLayoutParams();
        // The keyboard height becomes the bottom margin, keeping the shortcut area above the
        // keyboard. A height of 800 gives (0,0,0,800).
        kbParams.setMargins(0, 0, 0, keyboardHeight);
        this.activity.llKeyboardShow.setLayoutParams(kbParams);
        PubEventBus event = new PubEventBus("hideOptButton", 0, "");
        // Subscribers hide their option button while the keyboard is up.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
