/*
 * Pull-to-refresh handler for ToolWorksActivity: it empties the works list, resets page to 1 and
 * loads page 1 again.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Clears the list of ToolWorksActivity and loads the first page again. */
public final class ToolWorksCallback implements OnRefreshListener {
    public final ToolWorksActivity activity;

    public ToolWorksCallback(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied before the request is made, so it holds nothing until the load fills
        // it.
        this.activity.works.clear();
        this.activity.page = 1;
        this.activity.loadWorks(1);
    }
}
