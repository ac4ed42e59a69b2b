/*
 * Resets paging to the first page on pull to refresh, sharing the page field with the load-more
 * listener.
 */
package callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;

/**
 * Pull to refresh: loads page 1 again, which replaces the list.
 */
public final class WorksRefreshListener implements OnRefreshListener {
    public final UserWorksFragment fragment;

    public WorksRefreshListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 before loading means a later load-more continues from page 2.
        this.fragment.page = 1;
        this.fragment.loadWorks(1);
    }
}
