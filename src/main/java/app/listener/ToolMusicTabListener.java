package app.listener;

import com.android.yl.audio.weipeiyin.activity.ToolMusicActivity;
import com.android.yl.audio.weipeiyin.fragment.tool.NewLocalMusicFragment;
import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

/** Tab listener for ToolMusicActivity that stops playback in the fragment of the given tab. */
public final class ToolMusicTabListener implements TabLayout.OnTabSelectedListener {
    public final ToolMusicActivity activity;

    public ToolMusicTabListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The tab position picks the fragment to stop. With 0 the local music fragment stops and
     * with 1 the user works fragment stops. Other values, or a null fragment, stop nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int i = tab.getPosition();
        if (i == 0) {
            NewLocalMusicFragment newLocalMusicFragment = this.activity.localMusicFragment;
            if (newLocalMusicFragment != null) {
                newLocalMusicFragment.stopPlayback();
                return;
            }
            return;
        }
        if (i == 1) {
            UserWorksFragment userWorksFragment = this.activity.userWorksFragment;
            if (userWorksFragment != null) {
                userWorksFragment.stopPlayback();
            }
        }
    }
}
