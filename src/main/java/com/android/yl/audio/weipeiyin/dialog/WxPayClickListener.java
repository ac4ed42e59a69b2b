/*
 * Forwards each click that DebouncedClickListener delivers to onDebouncedClick to
 * TextNumOrderDialog.onViewClicked; the view binding attaches it to the WeChat row.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import app.click.DebouncedClickListener;

final class WxPayClickListener extends DebouncedClickListener {

  TextNumOrderDialog dialog;

  public WxPayClickListener(TextNumOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view) {
    dialog.onViewClicked(view);
  }
}
