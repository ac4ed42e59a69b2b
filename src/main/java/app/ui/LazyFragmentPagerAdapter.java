/*
 * Pages through a fragment list assigned by callers after construction. The list must be set
 * before the pager asks for a count or item, or a NullPointerException follows. Position n maps to
 * fragments.get(n).
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class LazyFragmentPagerAdapter extends FragmentPagerAdapter {
    // 由外部赋值
    public List<Fragment> fragments;

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
