/*
 * Keeps DubbingPlayerActivity's view pager and its speakerPosition field in step with the selected
 * tab, using the tab's index for both.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;
import com.google.android.material.tabs.TabLayout;

public final class DubbingPlayerTabListener implements TabLayout.OnTabSelectedListener {

    public final DubbingPlayerActivity activity;

    public DubbingPlayerTabListener(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Passing false jumps straight to the page without a scroll animation; reselecting the
        // current tab does nothing.
        activity.viewPager.setCurrentItem(tab.getPosition(), false);
        activity.speakerPosition = tab.getPosition();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        /* do nothing */
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        /* do nothing */
    }
}
