/*
 * Pager adapter for ToolMusicActivity that serves fragments and tab titles straight from the
 * activity's fragmentList and tabTitles lists. Both lists must be at least as long as each other
 * and in the same order.
 */
package app.listener;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yl.audio.weipeiyin.activity.ToolMusicActivity;

public final class ToolMusicPagerAdapter extends FragmentPagerAdapter {
    public final ToolMusicActivity activity;

    public ToolMusicPagerAdapter(ToolMusicActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment already held in the list at that position instead of creating a new
        // one.
        return (Fragment) activity.fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count is the fragment count alone, so a shorter tabTitles list throws in
        // getPageTitle.
        return activity.fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) activity.tabTitles.get(position);
    }
}
