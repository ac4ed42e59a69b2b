/*
 * Shows the user's reports in a vertical list driven by a ReportViewModel. createBinding inflates
 * the layout, and initViewModel creates the view model and observes its reports, error and
 * completion LiveData. initView sets up the list and starts loadReports, which needs viewModel to
 * be set already. bindListeners attaches the back-button and item-click handlers, which needs
 * listAdapter from initView. wkId and reportType come from the intent extras.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.adapter.ReportListAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;

import app.callbacks.ActivityHandler;
import app.callbacks.FlowCallback;
import app.databinding.ActivityReportListBinding;
import app.feedback.ReportViewModel;
import app.feedback.WindowStyler;
import app.listener.ActivityResultConsumer;
import app.listener.ClickDispatcher;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class ReportListActivity extends BaseActivity {

    public ReportViewModel viewModel;
    public ReportListAdapter listAdapter;

    public String wkId = "111111";
    public String reportType = "1";

    @Override
    public final ViewBinding createBinding() {
        // The views are checked in order, and id always holds the one currently being checked, so
        // the exception names the first view that is missing. The second view is only checked for
        // presence and is not kept.
        View view = getLayoutInflater().inflate(2131427392, null, false);
        int id = 2131231090;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131231090);
        if (backButton != null) {
            id = 2131231110;
            if (ViewBindings.findChildViewById(view, 2131231110) != null) {
                id = 2131231367;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231367);
                if (recyclerView != null) {
                    return new ActivityReportListBinding((ConstraintLayout) view, backButton, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        WindowStyler.makeStatusBarTransparent(this);

        // These extras replace the defaults, and become null when the intent does not carry them.
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");

        ((ActivityReportListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ActivityReportListBinding) binding).recyclerView.setHasFixedSize(true);
        listAdapter = new ReportListAdapter();
        ((ActivityReportListBinding) binding).recyclerView.setAdapter(listAdapter);

        // viewModel is set in initViewModel; if it is still null when this runs, the call throws.
        viewModel.loadReports(this);
    }

    @Override
    public final void bindListeners() {
        ((ActivityReportListBinding) binding).backButton.setOnClickListener(
                new ClickDispatcher(this, 1)
        );

        // This handler uses listAdapter, so initView has to run before this method.
        listAdapter.setOnItemClickListener(new ActivityHandler(this, 6));
    }

    @Override
    public final void initViewModel() {
        // The NewInstanceFactory builds ReportViewModel with its no-argument constructor, and the
        // provider keeps one instance for this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);

        // All three observers are tied to this activity's lifecycle, so they receive updates only
        // while it is active.
        viewModel.reports.observe(this, new app.listener.ScreenResultHandler(this, 4));
        viewModel.errorLiveData.observe(this, new FlowCallback(this, 4));
        viewModel.completeLiveData.observe(this, new ActivityResultConsumer(this
                , 4));

    }
}
