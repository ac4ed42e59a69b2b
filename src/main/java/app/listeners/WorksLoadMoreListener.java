package app.listeners;

import com.android.yl.audio.weipeiyin.fragment.WorksFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import f7.b_2;
import z6.h_2;

/**
 * @DESC: 作品列表加载更多
 */
public final class WorksLoadMoreListener implements b_2 {
    public final WorksFragment fragment;

    public WorksLoadMoreListener(WorksFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a(h_2 layout) {
        // pageIndex advances only while lastPage is false. On the last page the layout is cast to
        // SmartRefreshLayout and no load happens.
        if (!fragment.lastPage) {
            fragment.pageIndex++;
            fragment.loadWorks(fragment.pageIndex);
        } else {
            ((SmartRefreshLayout) layout).k();
        }
    }
}
