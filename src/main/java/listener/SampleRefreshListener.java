/*
 * Pull-to-refresh handler of LiveSampleFragment: it resets the shared page counter and reloads the
 * first page.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;

/**
 * Pull to refresh: loads page 1 again, which replaces the list.
 */
public final class SampleRefreshListener implements OnRefreshListener {
    public final LiveSampleFragment fragment;

    public SampleRefreshListener(LiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page here lets later load-more calls count on from 1, so the next one requests
        // page 2.
        this.fragment.page = 1;
        this.fragment.loadPage(1);
    }
}
