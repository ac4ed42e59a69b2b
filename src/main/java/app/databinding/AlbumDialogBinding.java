package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout album_dialog, built by AlbumBottomFragment.createBinding from the views it looks up.
 */
public final class AlbumDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView albumView;
    public final TextView cancelView;

    public AlbumDialogBinding(FrameLayout rootView, TextView albumView, TextView cancelView) {
        this.rootView = rootView;
        this.albumView = albumView;
        this.cancelView = cancelView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
