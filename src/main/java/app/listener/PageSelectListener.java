package app.listener;

import app.popup.CategoryPopup;
import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;

public final class PageSelectListener implements CategoryPopup.OnItemClickListener {
    public final DubbingPlayerActivity activity;

    @Override
    public final void onItemClick(int i10) {
        // Passes the clicked index to viewPager.setCurrentItem, then dismisses the popup that
        // CategoryMenuClickListener stored on the activity.
        this.activity.viewPager.setCurrentItem(i10, false);
        this.activity.categoryPopup.dismiss();
    }
    public PageSelectListener(DubbingPlayerActivity dubbingPlayerActivity) {
        this.activity = dubbingPlayerActivity;
    }
}
