/*
 * Forwards each click that DebouncedClickListener delivers to onDebouncedClick to
 * TextNumOrderDialog.onViewClicked; the view binding attaches it to the Alipay row.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import app.click.DebouncedClickListener;

final class AliPayClickListener extends DebouncedClickListener {

  TextNumOrderDialog dialog;

  public AliPayClickListener(TextNumOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view) {
    dialog.onViewClicked(view);
  }
}
