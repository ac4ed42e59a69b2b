package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import f7.b_2;
import z6.h_2;

public final class OrderLiveLoadMoreListener implements b_2 {
    public final OrderLiveActivity activity;

    public OrderLiveLoadMoreListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // page grows only while noMoreData is false. Once it is set, no further request is made
        // and k() is called instead.
        if (!activity.noMoreData) {
            activity.page += 1;
            activity.loadWorks(activity.page);
        } else {
            ((SmartRefreshLayout) refreshLayout).k();
        }
    }
}
