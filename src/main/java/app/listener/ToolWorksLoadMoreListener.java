/*
 * Load-more handler for ToolWorksActivity: while lastPage is false it advances page and loads that
 * page, and once lastPage is set it only ends the loading indicator.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** Loads the next page of ToolWorksActivity, or ends loading when the last page was reached. */
public final class ToolWorksLoadMoreListener implements OnLoadMoreListener {
    public final ToolWorksActivity activity;

    public ToolWorksLoadMoreListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!this.activity.lastPage) {
            ToolWorksActivity toolWorksActivity = this.activity;
            // page is increased before the request is made; for example, starting from 2 it
            // requests page 3 and stores 3.
            int i = toolWorksActivity.page + 1;
            toolWorksActivity.page = i;
            toolWorksActivity.loadWorks(i);
            // When a page is requested, finishLoadMore is not called here.
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
