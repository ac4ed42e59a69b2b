/*
 * Holds the root, one ImageView and eleven TextViews as final fields, each set once by the
 * constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout order_details, built by OrderDetailsActivity.createBinding from the views it looks up.
 */
public final class OrderDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView shopIcon;
    public final TextView shopName;
    public final TextView merchantName;
    public final TextView primaryAction;
    public final TextView orderName;
    public final TextView chargeId;
    public final TextView payStatus;
    public final TextView createTime;
    public final TextView payType;
    public final TextView secondaryAction;
    public final TextView amount;
    public final TextView payId;

    /**
     * Stores all thirteen arguments as given, nulls included. The eleven TextView parameters share
     * one type, so the compiler cannot catch two of them passed in swapped order, and text later
     * set on one field then lands in the other view.
     */
    public OrderDetailsBinding(LinearLayout rootView, ImageView shopIcon, TextView shopName, TextView merchantName, TextView primaryAction, TextView orderName, TextView chargeId, TextView payStatus, TextView createTime, TextView payType, TextView secondaryAction, TextView amount, TextView payId) {
        this.rootView = rootView;
        this.shopIcon = shopIcon;
        this.shopName = shopName;
        this.merchantName = merchantName;
        this.primaryAction = primaryAction;
        this.orderName = orderName;
        this.chargeId = chargeId;
        this.payStatus = payStatus;
        this.createTime = createTime;
        this.payType = payType;
        this.secondaryAction = secondaryAction;
        this.amount = amount;
        this.payId = payId;
    }

    /**
     * The covariant return gives callers the LinearLayout root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
