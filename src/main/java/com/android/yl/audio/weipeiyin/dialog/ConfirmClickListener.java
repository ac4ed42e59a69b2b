/*
 * Forwards each click that DebouncedClickListener delivers to onDebouncedClick to
 * TextNumOrderDialog.onViewClicked; the view binding attaches it to the confirm button.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import app.click.DebouncedClickListener;

final class ConfirmClickListener extends DebouncedClickListener {

  TextNumOrderDialog dialog;

  public ConfirmClickListener(TextNumOrderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view) {
    dialog.onViewClicked(view);
  }
}
