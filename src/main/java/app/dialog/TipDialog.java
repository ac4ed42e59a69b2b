/*
 * Simple tip dialog: it inflates a layout with a content view and a confirm view, centers the
 * window at full width over a transparent background, and routes confirm clicks to a
 * ClickDispatcher. The dialog is marked cancelable.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.databinding.DialogTipBinding;
import app.feedback.BaseStorageFragment;
import app.listener.ClickDispatcher;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class TipDialog extends BaseStorageFragment {
    public static final int ZERO_INDEX = 0;

    @Override public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427450, group, false);
        // The content view is only checked for presence and only the confirm view is stored in the
        // binding; the id variable lets the exception name whichever view is missing first.
        int id = 2131231621;
        if ((TextView) ViewBindings.findChildViewById(view, 2131231621) != null) {
            id = 2131231767;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(view, 2131231767);
            if (confirmText != null) {
                return new DialogTipBinding((FrameLayout) view, confirmText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void initViews() { }

    @Override public final void initPresenter() {
        // Lets the dialog be dismissed without pressing confirm.
        setCancelable(true);
    }

    @Override public final void loadData() {
        // getDialog() is used without a null check, so loadData relies on a dialog already
        // existing.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override public final void bindListeners() {
        ((DialogTipBinding) binding).confirmText.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
