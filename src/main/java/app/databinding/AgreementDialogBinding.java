/*
 * Wraps a FrameLayout root, one ImageView and two TextViews, all final and set only by the
 * constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout agreement_dialog, built by AgreementFragment.createBinding from the views it looks up.
 */
public final class AgreementDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView closeView;
    public final TextView contentView;
    public final TextView confirmView;

    /**
     * The two TextView parameters, content then confirm, share a type, so passing them in the
     * wrong order still compiles.
     */
    public AgreementDialogBinding(FrameLayout rootView, ImageView closeView, TextView contentView, TextView confirmView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.contentView = contentView;
        this.confirmView = confirmView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
