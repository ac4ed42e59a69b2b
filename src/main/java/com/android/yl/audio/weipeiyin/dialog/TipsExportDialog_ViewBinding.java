/*
 * Binds TipsExportDialog's title, message, close image and open-VIP button by id. Clicks on the
 * last two reach onClick through TipsCancelClickListener and OpenVipClickListener. unbind clears
 * the fields and both listeners, and throws if it runs twice.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.click.ButterKnifeUtils;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class TipsExportDialog_ViewBinding implements Unbinder {

  private TipsExportDialog dialog;

  /**
   * view2 holds the close image and view3 the open-VIP button; they are kept so unbind can remove
   * their listeners.
   */
  private View view2;

  private View view3;

  public TipsExportDialog_ViewBinding(final TipsExportDialog dialog, View view) {
    this.dialog = dialog;
    dialog.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view1 = ButterKnifeUtils.findRequiredView(view, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    dialog.imgCancel = ButterKnifeUtils.castView(view1, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view2 = view1;
    view1.setOnClickListener(new TipsCancelClickListener(dialog));
    dialog.tvMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view2 = ButterKnifeUtils.findRequiredView(view, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
    dialog.tvOpenVip = ButterKnifeUtils.castView(view2, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    // Here view3 is the field and view2 is the local open-VIP button, so the view2 field still
    // holds the close image.
    view3 = view2;
    view2.setOnClickListener(new OpenVipClickListener(dialog));
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsExportDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.tvTitle = null;
    dialog.imgCancel = null;
    dialog.tvMessage = null;
    dialog.tvOpenVip = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
