package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class OrderLiveLoadMoreListener implements OnLoadMoreListener {
    public final OrderLiveActivity activity;

    public OrderLiveLoadMoreListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum grows only while isLastPage is false. Once it is set, no further request is made
        // and finishLoadMore() is called instead.
        if (!activity.isLastPage) {
            activity.pageNum += 1;
            activity.loadWorks(activity.pageNum);
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
