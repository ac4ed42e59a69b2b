package app.callbacks;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.weipeiyin.MainActivity;

/**
 * Page-change listener for the view pager in MainActivity.
 *
 * Checks the navView menu item matching the given page position.
 */
public final class NavPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public NavPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the menu index. Pages and nav items must match in
        // order and count, or getItem fails.
        MenuItem menuItem = this.activity.navView.getMenu().getItem(position);
        menuItem.setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
