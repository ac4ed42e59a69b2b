package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout copy_phone_dialog, built by CopyPhoneFragment.createBinding from the views it looks up.
 */
public final class CopyPhoneDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView cancelView;
    public final TextView copyView;

    public CopyPhoneDialogBinding(FrameLayout rootView, TextView cancelView, TextView copyView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.copyView = copyView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
