/*
 * Refresh callback that resets CashBillFragment's shared pageNo, so later load-more calls count up
 * from 1.
 */
package com.android.yl.audio.weipeiyin.fragment.billFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


/**
 * Pull to refresh: loads page 1 again, which replaces the list.
 */
public final class CashBillRefreshListener implements OnRefreshListener {
    public final CashBillFragment fragment;

    public CashBillRefreshListener(CashBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Reset first, so a load-more after this refresh asks for page 2.
        this.fragment.pageNo = 1;
        this.fragment.loadRecords(1);
    }
}
