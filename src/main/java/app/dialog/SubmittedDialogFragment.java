/*
 * Inflates its view by hand in createBinding and keeps the button found there in confirmView,
 * which bindListeners later wires to dismiss. loadData then sizes the dialog window and clears its
 * background.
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

import androidx.viewbinding.ViewBinding;

import com.android.yl.audio.weipeiyin.R;

import app.feedback.BaseStorageFragment;

/**
 * Centered notice that the question about this order was already submitted; the button closes
 * it.
 */
public class SubmittedDialogFragment extends BaseStorageFragment {

    /**
     * Stays null until createBinding runs; bindListeners throws a NullPointerException if it runs
     * first or if the layout lacks tv_sure.
     */
    public View confirmView;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // With attachToRoot false, the parent supplies only layout params; the anonymous
        // ViewBinding returns this view.
        final View view = inflater.inflate(R.layout.dialog_submitted, group, false);
        confirmView = view.findViewById(R.id.tv_sure);
        return new ViewBinding() {
            @Override
            public View getRoot() {
                return view;
            }
        };
    }

    @Override
    public final void initPresenter() {
        setCancelable(true);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        // Needs a shown dialog with a window; a null from getDialog() or getWindow() ends in a
        // NullPointerException.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // setAttributes applies the edited params, and the transparent background removes the
        // default window frame behind the layout.
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void bindListeners() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
