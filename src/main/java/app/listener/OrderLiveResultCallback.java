/*
 * Success consumer for an OrderLiveActivity request: it hides the progress and, only when rc is 0,
 * reloads the list from page 1. A failure shows nothing.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

/** Reloads the first page of OrderLiveActivity after a successful result. */
public final class OrderLiveResultCallback implements Consumer {
    public final OrderLiveActivity activity;

    public OrderLiveResultCallback(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ResultV2 response = (ResultV2) obj;
        activity.dismissProgress();
        if (response.getRc() == 0) {
            // pageNum is reset to match the page requested just below, so later paging starts
            // again from the first page.
            activity.pageNum = 1;
            activity.loadWorks(1);
        }
    }
}
