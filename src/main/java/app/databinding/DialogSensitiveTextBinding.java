/*
 * Keeps a LinearLayout root, a TextView and a ShapeTextView in final fields set once by the
 * constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of layout dialog_sensitive_text, built by SensitiveTextDialog.createBinding from the views it looks up.
 */
public final class DialogSensitiveTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView contentText;
    public final ShapeTextView confirmText;

    /**
     * No null checks are made; confirmText is typed ShapeTextView, so a plain TextView cannot be
     * passed.
     */
    public DialogSensitiveTextBinding(LinearLayout rootView, TextView contentText, ShapeTextView confirmText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
