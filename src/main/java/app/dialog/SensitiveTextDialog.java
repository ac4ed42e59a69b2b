/*
 * Warning dialog shown when content fails a sensitivity check. The "type" argument picks one of
 * three fixed messages, for text, image or video, and the confirm view gets a
 * FragmentClickListener. SensitiveReportFragment.showSensitivesDialog supplies that argument under
 * the same key.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogSensitiveTextBinding;
import app.feedback.BaseStorageFragment;

import com.hjq.shape.view.ShapeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class SensitiveTextDialog extends BaseStorageFragment {

    public static final int ZERO_INDEX = 0x000000;

    /**
     * Keeps "write" only when no arguments bundle is attached. A bundle without a "type" entry
     * sets this to null, and initViews then leaves the layout's own text in place.
     */
    public String type = "write";

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
    }

    @Override public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427470, group, false);
        // The id variable tracks the view being looked up, so the exception names the first
        // required view that is missing. The title view is checked but not kept in the binding.
        int id = 2131231621;
        TextView contentText = (TextView) ViewBindings.findChildViewById(view, 2131231621);
        if (contentText != null) {
            id = 2131231767;
            ShapeTextView confirmText = (ShapeTextView) ViewBindings.findChildViewById(view, 2131231767);
            if (confirmText != null) {
                id = 2131231795;
                if ((TextView) ViewBindings.findChildViewById(view, 2131231795) != null) {
                    return new DialogSensitiveTextBinding((LinearLayout) view, contentText, confirmText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void initViews() {
        // Matching is by exact string; values other than "write", "pic" and "video" set no
        // message.
        if ("write".equals(type)) {
            ((DialogSensitiveTextBinding) binding).contentText.setText("对不起，文本涉及敏感词内容，"
                    + " 请修改后重试，否则有被封号的风险！");
        } else if ("pic".equals(type)) {
            ((DialogSensitiveTextBinding) binding).contentText.setText("对不起，您上传的图片违规，请修改后重试，否则有被封号的风险");
        } else if ("video".equals(type)) {
            ((DialogSensitiveTextBinding) binding).contentText.setText("对不起，您上传的视频违规，请修改后重试，否则有被封号的风险！");
        }
    }

    @Override public final void initPresenter() { }

    /**
     * Centers the window at full width over a transparent background so the layout's own shape
     * shows. getDialog() is dereferenced unchecked, so this relies on the fragment being shown as
     * a dialog.
     */
    @Override public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override public final void bindListeners() {
        ((DialogSensitiveTextBinding) binding).confirmText.setOnClickListener(new FragmentClickListener(this, 2));
    }
}
