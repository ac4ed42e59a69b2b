/*
 * Keeps TextExampleActivity's pager, selectedPosition and stored preference in step with the tab
 * the user selects. Unselect and reselect events are ignored.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.TextExampleActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.google.android.material.tabs.TabLayout;

import app.util.SharedPrefs;

public final class TextExampleTabListener implements TabLayout.OnTabSelectedListener {
    public final TextExampleActivity activity;

    public TextExampleTabListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passing false switches the page without the scroll animation.
        activity.viewPager.setCurrentItem(tab.getPosition(), false);
        activity.selectedPosition = tab.getPosition();
        // The index is saved under "textExpPosition", so it outlives this activity instance.
        SharedPrefs.putInt2(BaseApplication.appContext, "textExpPosition", activity.selectedPosition);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
