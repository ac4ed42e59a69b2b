/*
 * Fills DubbingPlayerActivity's ten view fields by looking up each id in the given root view,
 * passing a string that names the field. It also makes the back container call activity.onClick
 * through a DebouncedClickListener. The ids match the activity's @BindView and @OnClick values, so
 * the layout set in onCreate must contain all of them before onCreate uses the fields.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.google.android.material.tabs.TabLayout;

public class DubbingPlayerActivity_ViewBinding implements Unbinder {
    public DubbingPlayerActivity_ViewBinding(DubbingPlayerActivity activity, View view) {
        // The back view is looked up once and kept in view2, because it serves both the back field
        // and the click listener.
        View view2 = ButterKnifeUtils.findRequiredView(view, 2131231175, "field 'back' and method 'onClick'");

        activity.back = ButterKnifeUtils.findRequiredViewAsType(view2, 2131231175, "field 'back'", LinearLayout.class);

        // The view calls DebouncedClickListener's onClick, which this subclass leaves as it is;
        // only onDebouncedClick is overridden. The clicked view is ignored because the activity's
        // onClick takes no argument.
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick();
            }
        });


        // The title ID comes from R, not from a numeric literal. The layout must still
        // contain a view with that ID.
        activity.title = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"),
                R.id.title, "field 'title'", TextView.class);

        activity.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231738, "field 'tvRightBtn'"),
                2131231738, "field 'tvRightBtn'", TextView.class);

        activity.tlSelectType = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231559, "field 'tlSelectType'"),
                2131231559, "field 'tlSelectType'", TabLayout.class);

        activity.relativeClassify = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231374, "field 'relativeClassify'"),
                2131231374, "field 'relativeClassify'", RelativeLayout.class);

        activity.viewPager = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231848, "field 'viewPager'"),
                2131231848, "field 'viewPager'", ViewPager.class);

        // view1 and statusBar are declared as plain View, so their lookup needs no type argument.
        activity.view1 = ButterKnifeUtils.findRequiredView(view, 2131231841, "field 'view1'");

        activity.img_back = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231015, "field 'img_back'"),
                2131231015, "field 'img_back'", ImageView.class);

        activity.ll_public_title = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231228, "field 'll_public_title'"),
                2131231228, "field 'll_public_title'", LinearLayout.class);

        activity.statusBar = ButterKnifeUtils.findRequiredView(view, 2131231497, "field 'statusBar'");
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
