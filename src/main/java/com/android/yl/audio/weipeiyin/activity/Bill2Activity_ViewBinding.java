/*
 * Binds Bill2Activity's views from the given root view. Each required view is looked up by id,
 * cast to its field's type and stored on the activity, and the back row also gets a click
 * listener. The quoted strings label each lookup.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.click.ButterKnifeUtils;
import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class Bill2Activity_ViewBinding implements Unbinder {
  public Bill2Activity_ViewBinding(Bill2Activity activity, View view) {
    // This one lookup is used twice: it fills llBack, and it receives a click listener. Its label
    // names the field and the method 'onClick'.
    View findRequiredView = ButterKnifeUtils.findRequiredView(view, 2131231175, "field 'llBack' and method 'onClick'");
    activity.llBack = ButterKnifeUtils.castView(findRequiredView, 2131231175, "field 'llBack'", LinearLayout.class);
    findRequiredView.setOnClickListener(new BackClickListener(activity));
    activity.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
    activity.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231509, "field 'tabLayout'"), 2131231509, "field 'tabLayout'", TabLayout.class);
    activity.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231848, "field 'viewPager'"), 2131231848, "field 'viewPager'", ViewPager.class);
    // statusBar is stored as a plain View, so it skips the cast step.
    activity.statusBar = ButterKnifeUtils.findRequiredView(view, 2131231497, "field 'statusBar'");
  }

  /**
   * unbind has an empty body, so the fields on the activity stay set.
   */
  @Override
  public void unbind() {
  }
}
