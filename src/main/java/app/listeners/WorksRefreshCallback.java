/*
 * Pull-to-refresh handler for the works list: empties worksList, resets pageIndex to 1 and reloads
 * the first page, so refreshed results replace the old ones instead of being appended.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @DESC: 作品列表刷新
 */
public final class WorksRefreshCallback implements OnRefreshListener {
    public final WorksFragment fragment;

    public WorksRefreshCallback(WorksFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.worksList.clear();
        fragment.pageIndex = 1;
        fragment.loadWorks(1);
    }
}
