/*
 * Pager adapter that serves the new works screen's pages straight from that fragment's fragments
 * and pageTitles lists, reading them by position on each call rather than keeping its own copy.
 */
package app.listeners;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yl.audio.weipeiyin.fragment.NewWorksFragment;

/**
 * @DESC: 新作品主界面 视图翻页适配器
 */
public final class NewWorksPagerAdapter extends FragmentPagerAdapter {
    public final NewWorksFragment newWorksFragment;

    public NewWorksPagerAdapter(NewWorksFragment newWorksFragment, FragmentManager fm) {
        super(fm);
        this.newWorksFragment = newWorksFragment;
    }

    /**
     * The count comes only from fragments. A pageTitles list shorter than fragments makes getPageTitle throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final int getCount() {
        return newWorksFragment.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) newWorksFragment.pageTitles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for this position, so
        // list changes are not picked up for pages already created.
        return (Fragment) newWorksFragment.fragments.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Delegating unchanged keeps FragmentPagerAdapter's behavior of detaching, not removing,
        // the page fragment.
        super.destroyItem(container, position, object);
    }
}
