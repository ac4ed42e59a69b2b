/*
 * Load-more callback that reads and writes CashBillFragment's lastPage and pageNo directly, then
 * asks the fragment to load the new page.
 */
package com.android.yl.audio.weipeiyin.fragment.billFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;


/**
 * Loads the next page; after the last page it only ends the load-more animation.
 */
public final class CashBillLoadMoreListener implements OnLoadMoreListener {
    public final CashBillFragment fragment;

    public CashBillLoadMoreListener(CashBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (!this.fragment.lastPage) {
            // pageNo is raised before the load, so with page 2 shown the call asks for page 3.
            this.fragment.pageNo++;
            this.fragment.loadRecords(this.fragment.pageNo);
            return;
        }
        refreshLayout.finishLoadMore();
    }
}
