/*
 * Holds the root and ten child views as final fields, set only in the constructor: two EditTexts,
 * an ImageView, a LinearLayout, a RecyclerView and five TextViews.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_sensitive_report, built by SensitiveReportFragment.createBinding from the views it looks up.
 */
public final class DialogSensitiveReportBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText contentEdit;
    public final EditText phoneEdit;
    public final ImageView closeImage;
    public final LinearLayout addPictureLayout;
    public final RecyclerView pictureRecycler;
    public final TextView inputTipText;
    public final TextView submitText;
    public final TextView titleText;
    public final TextView countText;
    public final TextView lengthTipText;

    /**
     * Arguments are stored in parameter order, with no null checks. The two EditTexts and the five
     * TextViews each sit side by side, so swapping same-typed views compiles but binds the wrong
     * view. The builder's argument order must follow this signature exactly.
     */
    public DialogSensitiveReportBinding(FrameLayout rootView, EditText contentEdit, EditText phoneEdit, ImageView closeImage, LinearLayout addPictureLayout, RecyclerView pictureRecycler, TextView inputTipText, TextView submitText, TextView titleText, TextView countText, TextView lengthTipText) {
        this.rootView = rootView;
        this.contentEdit = contentEdit;
        this.phoneEdit = phoneEdit;
        this.closeImage = closeImage;
        this.addPictureLayout = addPictureLayout;
        this.pictureRecycler = pictureRecycler;
        this.inputTipText = inputTipText;
        this.submitText = submitText;
        this.titleText = titleText;
        this.countText = countText;
        this.lengthTipText = lengthTipText;
    }

    /**
     * Returns the FrameLayout root through a covariant return type.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
