/*
 * Holds the root and eight child views as final fields, set once by the constructor and never
 * changed; getRoot hands out the outer LinearLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.android.yl.audio.weipeiyin.widget.PrinterEditText;

/**
 * View binding of layout activity_order_doubt, built by OrderDoubtActivity.createBinding from the views it looks up.
 */
public final class ActivityOrderDoubtBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PrinterEditText etContent;
    public final ImageView ivUploadImage;
    public final ImageView ivShopIcon;
    public final LinearLayout llBottom;
    public final RecyclerView rvMessages;
    public final TextView tvShopName;
    public final TextView tvShopRmb;
    public final TextView tvSend;

    /**
     * Stores each argument as given, with no null checks, so the caller must pass views it has
     * already found. Adjacent parameters of the same type, the two ImageViews and the three
     * TextViews, can be swapped without a compile error.
     */
    public ActivityOrderDoubtBinding(LinearLayout rootView, PrinterEditText etContent, ImageView ivUploadImage, ImageView ivShopIcon, LinearLayout llBottom, RecyclerView rvMessages, TextView tvShopName, TextView tvShopRmb, TextView tvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivUploadImage = ivUploadImage;
        this.ivShopIcon = ivShopIcon;
        this.llBottom = llBottom;
        this.rvMessages = rvMessages;
        this.tvShopName = tvShopName;
        this.tvShopRmb = tvShopRmb;
        this.tvSend = tvSend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
