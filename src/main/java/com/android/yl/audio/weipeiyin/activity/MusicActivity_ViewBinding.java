/*
 * Connects MusicActivity's layout to its fields and click handling. Each clickable view is looked
 * up by id, stored in its field where it has one, and given a listener that forwards to
 * MusicActivity.onClick. onClick then switches on the same ids used here, so an id changed in one
 * place must be changed in the other.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.viewpager.NoSlidingViewPager;

public class MusicActivity_ViewBinding implements Unbinder {
  public MusicActivity_ViewBinding(MusicActivity paramMusicActivity, View paramView) {
    View view = ButterKnifeUtils.findRequiredView(paramView, 2131231175, "field 'llBack' and method 'onClick'");
    paramMusicActivity.llBack = ButterKnifeUtils.<LinearLayout>castView(view, 2131231175, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new MusicBackClickListener(paramMusicActivity));
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231698, "field 'tvOnlineMusic' and method 'onClick'");
    paramMusicActivity.tvOnlineMusic = ButterKnifeUtils.<TextView>castView(view, 2131231698, "field 'tvOnlineMusic'", TextView.class);
    view.setOnClickListener(new OnlineMusicClickListener(paramMusicActivity));
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231672, "field 'tvLocalMusic' and method 'onClick'");
    paramMusicActivity.tvLocalMusic = ButterKnifeUtils.<TextView>castView(view, 2131231672, "field 'tvLocalMusic'", TextView.class);
    view.setOnClickListener(new LocalMusicClickListener(paramMusicActivity));
    // The pager is stored but gets no click listener.
    paramMusicActivity.viewPager = ButterKnifeUtils.<NoSlidingViewPager>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231848, "field 'viewPager'"), 2131231848, "field 'viewPager'", NoSlidingViewPager.class);
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231607, "field 'tvCancel' and method 'onClick'");
    paramMusicActivity.tvCancel = ButterKnifeUtils.<TextView>castView(view, 2131231607, "field 'tvCancel'", TextView.class);
    view.setOnClickListener(new CancelClickListener(paramMusicActivity));
    paramMusicActivity.rlTop = ButterKnifeUtils.<LinearLayout>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231409, "field 'rlTop'"), 2131231409, "field 'rlTop'", LinearLayout.class);
    paramMusicActivity.statusBar = ButterKnifeUtils.findRequiredView(paramView, 2131231497, "field 'statusBar'");
    // This view is not kept in any field; only its listener is attached.
    ButterKnifeUtils.findRequiredView(paramView, 2131231061, "method 'onClick'").setOnClickListener(new BgMusicTipsClickListener(paramMusicActivity));
  }
  
  /**
   * Forwards clicks in the same way as the top-level listener classes, but is nested. It is
   * attached to llBack, whose id makes onClick finish the activity.
   */
  public static final class MusicBackClickListener extends DebouncedClickListener {
    public final MusicActivity activity;
    
    public MusicBackClickListener(MusicActivity param1MusicActivity) {
      this.activity = param1MusicActivity;
    }
    
    @Override
    public final void onDebouncedClick(View param1View) {
      this.activity.onClick(param1View);
    }
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
