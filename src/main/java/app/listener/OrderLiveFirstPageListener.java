package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;

import f7.c_2;

public final class OrderLiveFirstPageListener implements c_2 {
    public final OrderLiveActivity activity;

    public OrderLiveFirstPageListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh resets paging to 1, so the next load-more asks for page 2.
     */
    @Override
    public void a() {
        activity.page = 1;
        activity.loadWorks(activity.page);
    }
}
