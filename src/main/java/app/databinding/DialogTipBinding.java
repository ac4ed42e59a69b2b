package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_tip, built by TipDialog.createBinding from the views it looks up.
 */
public final class DialogTipBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView confirmText;

    public DialogTipBinding(FrameLayout rootView, TextView confirmText) {
        this.rootView = rootView;
        this.confirmText = confirmText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
