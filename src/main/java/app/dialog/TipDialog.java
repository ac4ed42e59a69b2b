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

public class TipDialog extends BaseStorageFragment {

    /**
     * The content view is only checked for presence. The confirm text is the one view kept, and a
     * missing view throws with its resource name.
     */
    @Override public final v0.a_2 createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427450, group, false);
        int id = 2131231621;
        if ((TextView) s2.d_2.Z(view, 2131231621) != null) {
            id = 2131231767;
            TextView confirmText = (TextView) s2.d_2.Z(view, 2131231767);
            if (confirmText != null) {
                return new DialogTipBinding((FrameLayout) view, confirmText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void initViews() { }

    /**
     * a0 is set even when f0 is null, but setCancelable is applied only when f0 exists.
     */
    @Override public final void initPresenter() {
        this.a0 = true;
        if (f0 != null) f0.setCancelable(true);
    }

    @Override public final void loadData() {
        Window window = f0.getWindow();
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
