/*
 * Pages the bill screen's fragments. Both the fragments and their tab titles are read from lists
 * held on Bill2Activity, so the adapter keeps no copy of its own.
 */
package app.listener;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yl.audio.weipeiyin.activity.Bill2Activity;

public final class BillPagerAdapter extends FragmentPagerAdapter {

    private final Bill2Activity activity;

    public BillPagerAdapter(Bill2Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so titles needs at least as many entries or getPageTitle throws.
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Entry i of titles and entry i of fragments belong to the same page, so the two lists
        // must be kept in the same order.
        return activity.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance already held in the activity's list rather than building a new
        // fragment.
        return activity.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
