/*
 * Applies one loaded page of refund orders to OrderRefundActivity. It records whether this is the
 * last page, then replaces the adapter's data when the activity's pageNum is 1 and appends it
 * otherwise.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.android.yl.audio.weipeiyin.activity.OrderRefundActivity;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;

/**
 * Order page of OrderRefundActivity: page 1 replaces the list, later pages are appended.
 */
public final class OrderRefundPageObserver implements Observer<BillCashResponse> {
    public final OrderRefundActivity activity;
    public final int id;

    public OrderRefundPageObserver(OrderRefundActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onChanged(BillCashResponse response) {
        // Set before the null check, so a response without a list still updates isLastPage.
        activity.isLastPage = response.isLastPage();
        if (response.getList() == null) {
            return;
        }
        if (activity.pageNum == 1) {
            activity.adapter.setNewData(response.getList());
        } else {
            activity.adapter.addData(response.getList());
        }
    }
}
