/*
 * A dialog fragment offering to copy a phone number. onCreate reads the number from the "phoneNum"
 * argument. createBinding inflates the layout and checks for the cancel and copy views. initViews
 * labels the copy view with the number, or with a string resource when the number is empty. Copy
 * clicks go to ActionClickListener with code 1. Cancel clicks go to FragmentClickListener type 0,
 * which casts back to this class and dismisses.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.databinding.CopyPhoneDialogBinding;
import app.feedback.BaseStorageFragment;
import app.listener.ActionClickListener;
import androidx.viewbinding.ViewBindings;

public class CopyPhoneFragment extends BaseStorageFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Null until onCreate finds the "phoneNum" key. initViews replaces a null or empty value
     * before it is shown.
     */
    public String phoneNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // When the arguments lack the "phoneNum" key, getString returns null, and initViews then
        // applies the fallback.
        if (arguments != null) {
            phoneNumber = arguments.getString("phoneNum");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427447, container, false);
        // Tracks the id under lookup, so the exception names whichever of the cancel or copy views
        // is missing first.
        int id = 2131231614;
        TextView cancelView = (TextView) ViewBindings.findChildViewById(view, 2131231614);
        if (cancelView != null) {
            id = 2131231710;
            TextView copyView = (TextView) ViewBindings.findChildViewById(view, 2131231710);
            if (copyView != null) {
                return new CopyPhoneDialogBinding((FrameLayout) view, cancelView, copyView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // A null or empty number falls back to the string from getString(2131689677). The label then
        // always shows a value.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = getString(2131689677);
        }
        CopyPhoneDialogBinding copyBinding = (CopyPhoneDialogBinding) binding;
        // The number is appended after the fixed prefix. For example, "12345" produces the label
        // "复制 12345".
        copyBinding.copyView.setText(String.format("复制 %s", phoneNumber));
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.width = -1;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void bindListeners() {
        CopyPhoneDialogBinding copyBinding = (CopyPhoneDialogBinding) binding;
        // Code 1 picks this fragment's branch inside ActionClickListener. The cancel view on the
        // next line uses type 0, which FragmentClickListener maps to CopyPhoneFragment.
        copyBinding.copyView.setOnClickListener(new ActionClickListener(this, 1));
        ((CopyPhoneDialogBinding) binding).cancelView.setOnClickListener(new app.dialog.FragmentClickListener(this, 0));
    }

}
