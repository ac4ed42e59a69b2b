package app.listener;

import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;
import com.google.android.material.tabs.TabLayout;

public final class DubbingPlayerTabListener implements TabLayout.d_2 {

    public final DubbingPlayerActivity activity;

    public DubbingPlayerTabListener(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        // The same tab value goes to the pager and to speakerPosition, so the two stay equal.
        activity.viewPager.w(tab.d, false);
        activity.speakerPosition = tab.d;
    }

    @Override
    public final void a() {
        /* do nothing */
    }

    @Override
    public final void b() {
        /* do nothing */
    }
}
