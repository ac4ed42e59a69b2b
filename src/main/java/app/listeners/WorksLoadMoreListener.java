/*
 * Load-more handler for the works list: it advances pageIndex and loads that page until the
 * fragment marks lastPage, after which it only ends the loading indicator.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.fragment.WorksFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @DESC: 作品列表加载更多
 */
public final class WorksLoadMoreListener implements OnLoadMoreListener {
    public final WorksFragment fragment;

    public WorksLoadMoreListener(WorksFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        if (!fragment.lastPage) {
            // Example: with pageIndex 2 and lastPage false, pageIndex becomes 3 and page 3 is
            // requested.
            fragment.pageIndex++;
            fragment.loadWorks(fragment.pageIndex);
        } else {
            ((SmartRefreshLayout) layout).finishLoadMore();
        }
    }
}
