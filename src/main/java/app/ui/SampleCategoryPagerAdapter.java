/*
 * State-saving pager over sample-text categories: categories supplies the page count and each tab
 * title through getCatsubname, while fragments supplies the page at the same index.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;

import java.util.List;

public final class SampleCategoryPagerAdapter extends FragmentStatePagerAdapter {
    public List<QrySampleTextResponse.AllSampleTextListBean> categories;
    public List<Fragment> fragments;

    public SampleCategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Both lists are assigned from outside and must line up; fragments needs at least as many
        // entries as categories, or this call throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCatsubname();
    }
}
