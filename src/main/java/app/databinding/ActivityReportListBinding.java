/*
 * Holds a ConstraintLayout root, an ImageView and a RecyclerView; all three are final and set once
 * in the constructor.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_report_list, built by ReportListActivity.createBinding from the views it looks up.
 */
public final class ActivityReportListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given, null included, so the builder must pass views it has looked
     * up.
     */
    public ActivityReportListBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
