/*
 * Binds FeedbackActivity's views by ID into its public fields. Each required view fails with the
 * given description if it is absent. The five clickable views get listener objects built around
 * the activity. tvSubmit gets a listener but no field, and statusBar is stored without a cast
 * because its field is a plain View.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity activity, View view) {
        View view2131231175;
        // llBack is the only clickable view here whose listener class is BackClickListener; the
        // other four use the forwarding listeners defined alongside.
        view2131231175 = Utils.findRequiredView(view, R.id.llBack, "field 'llBack' and method 'onClick'");
        activity.llBack = Utils.castView(view2131231175, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view2131231175.setOnClickListener(new BackClickListener(activity));
        View view2131231731 = Utils.findRequiredView(view, R.id.title, "field 'title'");
        activity.title = Utils.castView(view2131231731, R.id.title, "field 'title'", TextView.class);
        View view2131231738 = Utils.findRequiredView(view, R.id.tvRightBtn, "field 'tvRightBtn'");
        activity.tvRightBtn = Utils.castView(view2131231738, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        View view2131230959 = Utils.findRequiredView(view, R.id.etProblem, "field 'etProblem'");
        activity.etProblem = Utils.castView(view2131230959, R.id.etProblem, "field 'etProblem'", EditText.class);
        View view2131230958 = Utils.findRequiredView(view, R.id.etPhone, "field 'etPhone'");
        activity.etPhone = Utils.castView(view2131230958, R.id.etPhone, "field 'etPhone'", EditText.class);
        View view2131231652 = Utils.findRequiredView(view, R.id.tvGnjy, "field 'tvGnjy' and method 'onClick'");
        activity.tvGnjy = Utils.castView(view2131231652, R.id.tvGnjy, "field 'tvGnjy'", TextView.class);
        view2131231652.setOnClickListener(new GnjyClickListener(activity));
        View view2131231653 = Utils.findRequiredView(view, R.id.tvGnyc, "field 'tvGnyc' and method 'onClick'");
        activity.tvGnyc = Utils.castView(view2131231653, R.id.tvGnyc, "field 'tvGnyc'", TextView.class);
        view2131231653.setOnClickListener(new GnycClickListener(activity));
        View view2131231729 = Utils.findRequiredView(view, R.id.tvQt, "field 'tvQt' and method 'onClick'");
        activity.tvQt = Utils.castView(view2131231729, R.id.tvQt, "field 'tvQt'", TextView.class);
        view2131231729.setOnClickListener(new QtClickListener(activity));
        View view2131231367 = Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'");
        activity.recyclerView = Utils.castView(view2131231367, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view2131231060 = Utils.findRequiredView(view, R.id.imgSelectPic, "field 'imgSelectPic' and method 'onClick'");
        activity.imgSelectPic = Utils.castView(view2131231060, R.id.imgSelectPic, "field 'imgSelectPic'", ImageView.class);
        view2131231060.setOnClickListener(new SelectPicClickListener(activity));
        View view2131231497 = Utils.findRequiredView(view, R.id.statusBar, "field 'statusBar'");
        activity.statusBar = view2131231497;
        // The submit view is looked up only to attach the listener that calls onClick with the
        // tvSubmit ID.
        View view2131230861 =  Utils.findRequiredView(view, R.id.tvSubmit, "method 'onClick'");
        view2131230861.setOnClickListener(new SubmitClickListener(activity));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
