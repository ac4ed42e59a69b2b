/*
 * Binds TextNumRulesDialog's close image and attaches a CancelClickListener that calls onClick.
 * unbind clears the field and the listener once, and throws on a second call.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import app.click.ButterKnifeUtils;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class TextNumRulesDialog_ViewBinding implements Unbinder {

  private TextNumRulesDialog dialog;

  /**
   * Holds the close image so that unbind can remove its click listener.
   */
  private View view2;

  public TextNumRulesDialog_ViewBinding(final TextNumRulesDialog dialog, View view) {
    this.dialog = dialog;
    View view1 = ButterKnifeUtils.findRequiredView(view, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    dialog.imgCancel = ButterKnifeUtils.castView(view1, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view2 = view1;
    view1.setOnClickListener(new CancelClickListener(dialog));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextNumRulesDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.imgCancel = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
