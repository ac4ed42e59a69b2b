/*
 * Page change handler for the new works screen's pager. Selecting a page first leaves batch-delete
 * mode if it was on, then sets the right button's visibility for page 0 or 1 and stops works
 * playback when page 1 is selected.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.fragment.NewWorksFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @DESC: 新作品主界面 视图翻页监听
 */
public final class NewWorksPageChangeListener implements ViewPager.OnPageChangeListener {
    public final NewWorksFragment newWorksFragment;

    public NewWorksPageChangeListener(NewWorksFragment newWorksFragment) {
        super();
        this.newWorksFragment = newWorksFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The button reading "完成" marks batch-delete mode; changing page resets its text, hides
        // the deletion bar and posts works_complete plus a sticky show event, the sticky one
        // staying available to subscribers registered later.
        if ("完成".equals(newWorksFragment.tvRightBtn.getText().toString())) {
            newWorksFragment.tvRightBtn.setText("批量删除");
            newWorksFragment.linearBatchDeletion.setVisibility(View.GONE);
            EventBus.getDefault().post(new PubEventBus("works_complete", 0, ""));
            EventBus.getDefault().postSticky(new PubEventBus("show", 0, ""));
        }
        switch (position) {
            case 0:
                newWorksFragment.tvRightBtn.setVisibility(View.VISIBLE);
                break;
            case 1:
                // INVISIBLE rather than GONE keeps the button's layout space while hiding it.
                newWorksFragment.tvRightBtn.setVisibility(View.INVISIBLE);
                if (newWorksFragment.worksFragment != null)
                    //停止播放
                    newWorksFragment.worksFragment.stopPlayback();
                break;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f2, int i2) {
    }
}
