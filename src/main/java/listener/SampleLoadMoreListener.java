/*
 * Load-more handler of LiveSampleFragment: it advances the fragment's shared page counter and
 * requests that page, or, once lastPage is set, only stops the footer animation.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;

/**
 * Loads the next page; after the last page it only ends the load-more animation.
 */
public final class SampleLoadMoreListener implements OnLoadMoreListener {
    public final LiveSampleFragment fragment;

    public SampleLoadMoreListener(LiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (!this.fragment.lastPage) {
            // page is raised before loadPage, so it already holds the page being requested: from
            // 1, the next call loads 2.
            this.fragment.page++;
            this.fragment.loadPage(this.fragment.page);
            return;
        }
        refreshLayout.finishLoadMore();
    }
}
