/*
 * Wires ToolWorksActivity's views: each required view is found by id in the source view, cast to
 * its field type and stored in the activity's public fields. The back row and the confirm text
 * each get a debounced listener, and both listeners call the same onViewClicked(View). That method
 * tells the two apart by the id of the clicked view, so each listener must pass on the view it
 * received. This constructor has to run before onCreate uses any of these fields.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class ToolWorksActivity_ViewBinding implements Unbinder {

  public ToolWorksActivity_ViewBinding(final ToolWorksActivity target, View source) {
    View view;
    // The view is kept in a local so that the field and the back listener share one instance.
    target.llBack = ButterKnifeUtils.castView(view = ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack' and method 'onViewClicked'"), 2131231175, "field 'llBack'", LinearLayout.class);
    ((View)view).setOnClickListener(new BackClickListener(target));
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
    target.imgNoData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231043, "field 'imgNoData'"), 2131231043, "field 'imgNoData'", ImageView.class);
    target.llNoData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231212, "field 'llNoData'"), 2131231212, "field 'llNoData'", LinearLayout.class);
    target.rlvWorks = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231412, "field 'rlvWorks'"), 2131231412, "field 'rlvWorks'", RecyclerView.class);
    target.refreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231371, "field 'refreshLayout'"), 2131231371, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The confirm view is found first and then cast, so the uncast view can take the listener on
    // the next lines.
    view = ButterKnifeUtils.findRequiredView(source, 2131231767, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = ButterKnifeUtils.castView(view, 2131231767, "field 'tvSure'", TextView.class);
    view.setOnClickListener(new SureClickListener(target));
    // statusBar is a plain View field, so it is stored without a cast.
    target.statusBar = ButterKnifeUtils.findRequiredView(source, 2131231497, "field 'statusBar'");
    target.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231015, "field 'imgBack'"), 2131231015, "field 'imgBack'", ImageView.class);
  }

  /**
   * Forwards debounced clicks on the back row; the view passed on carries the back id, so
   * onViewClicked takes its finish branch.
   */
  static final class BackClickListener extends DebouncedClickListener {
    private final ToolWorksActivity activity;
    BackClickListener(ToolWorksActivity activity) {
      this.activity = activity;
    }
    @Override
    public final void onDebouncedClick(View view) {
      activity.onViewClicked(view);
    }
  }

  /**
   * Forwards debounced clicks on the confirm text; the view passed on carries the confirm id, so
   * onViewClicked takes its selection branch.
   */
  static final class SureClickListener extends DebouncedClickListener {
    private final ToolWorksActivity activity;
    SureClickListener(ToolWorksActivity activity) {
      this.activity = activity;
    }
    @Override
    public final void onDebouncedClick(View view) {
      activity.onViewClicked(view);
    }
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
