package app.listener;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;

import com.android.yl.audio.weipeiyin.activity.Bill2Activity;

/**
 * Pager adapter backed by the activity's fragments and titles lists, which must match in order.
 */
public final class BillPagerAdapter extends x_2 {

    private final Bill2Activity activity;

    public BillPagerAdapter(Bill2Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int c() {
        // The count comes from fragments, so titles needs at least as many entries or d throws.
        return activity.fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        return activity.titles.get(position);
    }

    @Override
    public Fragment k(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }
}
