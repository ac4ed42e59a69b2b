package app.listeners;

import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import f7.c_2;

/**
 * @DESC: 作品列表刷新
 */
public final class WorksRefreshCallback implements c_2 {
    public final WorksFragment fragment;

    public WorksRefreshCallback(WorksFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The list is cleared and the page reset to 1 before loading, so a refresh starts from the
     * first page.
     */
    @Override
    public final void a() {
        fragment.worksList.clear();
        fragment.pageIndex = 1;
        fragment.loadWorks(1);
    }
}
