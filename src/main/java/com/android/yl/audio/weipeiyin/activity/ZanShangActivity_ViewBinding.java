/*
 * Binds ZanShangActivity's title-bar views in the ButterKnife style: each id is looked up in
 * source, cast to the field's type and stored. The back row also gets a debouncing listener that
 * calls the activity's onClick(). unbind nulls the activity reference and all four fields.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class ZanShangActivity_ViewBinding implements Unbinder {
  public ZanShangActivity_ViewBinding(ZanShangActivity target, View source) {
    this.activity = target;
    View view;
    // The same view both fills llBack and gets the listener. findRequiredView fails at bind time
    // if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
  }

  /**
   * Works through a local copy so the activity reference can be cleared first while the fields are
   * still reachable for nulling.
   */
  public void unbind() {
    ZanShangActivity target = activity;
    this.activity = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
  }
  protected ZanShangActivity activity;
  /**
   * Forwards without the view, since onClick() takes no argument. The debouncing base class drops
   * a click that arrives before the previous one has been released on the main thread.
   */
  private static final class BackClickListener extends DebouncingOnClickListener {
    private final ZanShangActivity activity;

    public BackClickListener(ZanShangActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onClick();
    }
  }
}
