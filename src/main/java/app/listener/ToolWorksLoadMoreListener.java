package app.listener;

import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import f7.b_2;
import z6.h_2;

/** Loads the next page of ToolWorksActivity, or ends loading when the last page was reached. */
public final class ToolWorksLoadMoreListener implements b_2 {
    public final ToolWorksActivity activity;

    public ToolWorksLoadMoreListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Each call advances page before loading, so page 2 loads 3.
        if (!this.activity.lastPage) {
            ToolWorksActivity toolWorksActivity = this.activity;
            int i = toolWorksActivity.page + 1;
            toolWorksActivity.page = i;
            toolWorksActivity.loadWorks(i);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }
}
