/*
 * A dialog fragment that shows agreement text and reports whether the user closed it or confirmed
 * it. newInstance puts the text into the arguments, and onCreate copies it into content.
 * createBinding inflates the layout and checks that its required child views exist, and initViews
 * then writes content into the content view. The close and confirm views both use this fragment as
 * their click listener. onClick dismisses the dialog and then, if a listener was set through
 * setOnClickAgreementListener, calls onCancel or onConfirm.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.databinding.AgreementDialogBinding;
import app.feedback.BaseStorageFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Registers itself as the shared click listener for the close and confirm views, so onClick has to
 * tell the two apart by view id.
 */
public class AgreementFragment extends BaseStorageFragment implements View.OnClickListener {
    /**
     * The text for the content view. It stays null when the fragment has no arguments or the
     * "content" key is missing, and setText then receives null.
     */
    public String content;
    /**
     * Gets the cancel or confirm callback after the dialog is dismissed. It may remain null, and
     * onClick checks for that before each call.
     */
    public AgreementListener agreementListener;


    public interface AgreementListener {

        void onCancel();

        void onConfirm();
    }

    /**
     * The text goes into the arguments Bundle under "content", and onCreate reads it back under the same
     * key.
     */
    public static AgreementFragment newInstance(String content) {
        AgreementFragment agree = new AgreementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        agree.setArguments(bundle);
        return agree;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments are null when the fragment was built without newInstance or setArguments. In
        // that case content keeps its previous value.
        if (arguments != null) {
            content = arguments.getString("content");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427446, container, false);
        // id always holds the id of the view currently being looked up. The exception therefore
        // names the first view that is missing: with the close view present but the content view
        // absent, id holds the content view's id when the throw runs.
        int id = 2131231092;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, 2131231092);
        if (closeView != null) {
            id = 2131231621;
            TextView contentView = (TextView) ViewBindings.findChildViewById(view, 2131231621);
            if (contentView != null) {
                id = 2131231767;
                TextView confirmView = (TextView) ViewBindings.findChildViewById(view, 2131231767);
                if (confirmView != null) {
                    id = 2131231795;
                    // This fourth view must exist for the layout to be accepted, but it is not
                    // passed to the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131231795) != null) {
                        return new AgreementDialogBinding((FrameLayout) view, closeView, contentView, confirmView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // The dialog has to exist already, because its window attributes are read and written
        // here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        attributes.width = -1;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void initViews() {
        AgreementDialogBinding agreementBinding = (AgreementDialogBinding) binding;
        agreementBinding.contentView.setText(content);
    }

    @Override
    public final void initPresenter() {
        // A non-cancelable dialog ignores back presses and outside taps, so within this class the
        // close view is the way to leave without confirming.
        setCancelable(false);
    }

    @Override
    public final void bindListeners() {
        AgreementDialogBinding agreementBinding = (AgreementDialogBinding) binding;
        agreementBinding.closeView.setOnClickListener(this);
        ((AgreementDialogBinding) binding).confirmView.setOnClickListener(this);
    }

    public void setOnClickAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    @Override
    public final void onClick(View v) {
        // These ids are the same close and confirm ids that createBinding looks up. Clicks from
        // any other view fall through and do nothing.
        int id = v.getId();
        if (id == 2131231092) {
            // dismiss runs before the callback in both branches, so the listener always sees a
            // dialog that is already closing.
            dismiss();
            if (agreementListener != null) {
                agreementListener.onCancel();
            }
        } else if (id == 2131231767) {
            dismiss();
            if (agreementListener != null) {
                agreementListener.onConfirm();
            }
        }
    }
}
