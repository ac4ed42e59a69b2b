/*
 * Keeps the root LinearLayout, a RecyclerView and a SmartRefreshLayout in final fields set only by
 * the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout activity_order_refund, built by OrderRefundActivity.inflateBinding from the views it looks up.
 */
public final class ActivityOrderRefundBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rlvWorks;
    public final SmartRefreshLayout refreshLayout;

    /**
     * No argument is checked for null; a missing view fails later, where its field is used.
     */
    public ActivityOrderRefundBinding(LinearLayout rootView, RecyclerView rlvWorks, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rlvWorks = rlvWorks;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
