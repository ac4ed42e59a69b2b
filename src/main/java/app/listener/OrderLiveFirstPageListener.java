/*
 * Pull-to-refresh handler for OrderLiveActivity. It resets pageNum to 1 and reloads that first
 * page of works through loadWorks.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class OrderLiveFirstPageListener implements OnRefreshListener {
    public final OrderLiveActivity activity;

    public OrderLiveFirstPageListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Because pageNum is reset here, later load-more requests count up again from page 1.
        activity.pageNum = 1;
        activity.loadWorks(activity.pageNum);
    }
}
