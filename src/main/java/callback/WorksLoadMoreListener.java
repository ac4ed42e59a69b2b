/*
 * Pages the works list from the refresh layout's load-more gesture. The fragment's shared page
 * counter is advanced before each request.
 */
package callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;

/**
 * Loads the next page; after the last page it only ends the load-more animation.
 */
public final class WorksLoadMoreListener implements OnLoadMoreListener {
    public final UserWorksFragment fragment;

    public WorksLoadMoreListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before loadWorks so the request asks for the next page, e.g. page 3 after
        // pages 1 and 2. The early return means finishLoadMore is not called on this branch.
        if (!this.fragment.lastPage) {
            this.fragment.page++;
            this.fragment.loadWorks(this.fragment.page);
            return;
        }
        refreshLayout.finishLoadMore();
    }
}
