/*
 * A dialog fragment with two text views: one for the album choice and one for cancel.
 * createBinding inflates the layout and fails with a NullPointerException naming the first view it
 * cannot find. loadData sets the window gravity, width and background. bindListeners hands each
 * view's clicks to a dispatcher from app.listener, built with this fragment and a code. The
 * listener set through setOnAlbumClickListener is only stored in albumClickListener, and nothing
 * in this class calls it.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.databinding.AlbumDialogBinding;
import app.feedback.BaseStorageFragment;
import app.listener.ClickDispatcher;
import app.listener.ClickDispatcher2;
import androidx.viewbinding.ViewBindings;

public class AlbumBottomFragment extends BaseStorageFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Stays null until setOnAlbumClickListener is called. The interface declares no methods.
     */
    public OnAlbumClickListener albumClickListener;

    public interface OnAlbumClickListener {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427445, container, false);
        // Tracks the id under lookup, so the exception names the album view when it is missing and
        // the cancel view otherwise.
        int id = 2131231584;
        TextView albumView = (TextView) ViewBindings.findChildViewById(view, 2131231584);
        if (albumView != null) {
            id = 2131231614;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, 2131231614);
            if (cancelView != null) {
                return new AlbumDialogBinding((FrameLayout) view, albumView, cancelView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
    public final void initViews() {
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void bindListeners() {
        AlbumDialogBinding albumBinding = (AlbumDialogBinding) binding;
        // The two views use different dispatcher classes, ClickDispatcher with code 2 and
        // ClickDispatcher2 with code 3. Both receive this fragment.
        albumBinding.albumView.setOnClickListener(new app.listener.ClickDispatcher(this, 2));
        ((AlbumDialogBinding) binding).cancelView.setOnClickListener(new ClickDispatcher2(this, 3));
    }

    public void setOnAlbumClickListener(OnAlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }
}
