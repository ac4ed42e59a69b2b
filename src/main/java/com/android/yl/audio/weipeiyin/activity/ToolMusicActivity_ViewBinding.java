/*
 * Wires ToolMusicActivity's views: each required view is looked up by id in the source view, cast
 * to the field's type and stored in the activity's public field. Only the back row gets a click
 * listener, which forwards debounced clicks to onViewClicked. This constructor has to run before
 * onCreate touches any of these fields.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class ToolMusicActivity_ViewBinding implements Unbinder {

  public ToolMusicActivity_ViewBinding(final ToolMusicActivity target, View source) {
    View view;
    // The found view is kept in a local, so the same instance both fills llBack and receives the
    // click listener.
    target.llBack = ButterKnifeUtils.castView(view = ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack' and method 'onViewClicked'"), 2131231175, "field 'llBack'", LinearLayout.class);
    ((View)view).setOnClickListener(new BackClickListener(target));
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
    target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231509, "field 'tabLayout'"), 2131231509, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231848, "field 'viewPager'"), 2131231848, "field 'viewPager'", ViewPager.class);
    // statusBar is declared as a plain View, so no cast is needed.
    target.statusBar = ButterKnifeUtils.findRequiredView(source, 2131231497, "field 'statusBar'");
    target.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231015, "field 'imgBack'"), 2131231015, "field 'imgBack'", ImageView.class);
  }

  /**
   * Holds a strong reference to the activity and forwards debounced clicks to its back handler;
   * the timing of the debounce comes from DebouncedClickListener.
   */
  static final class BackClickListener extends DebouncedClickListener {
    private final ToolMusicActivity activity;
    BackClickListener(ToolMusicActivity activity) {
      this.activity = activity;
    }
    @Override
    public final void onDebouncedClick(View view) {
      activity.onViewClicked();
    }
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
