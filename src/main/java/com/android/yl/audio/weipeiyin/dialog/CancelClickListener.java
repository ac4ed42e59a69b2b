/*
 * Forwards each click that DebouncedClickListener delivers to onDebouncedClick to
 * TextNumRulesDialog.onClick, which dismisses the dialog when the close image is clicked.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import app.click.DebouncedClickListener;

final class CancelClickListener extends DebouncedClickListener {

  TextNumRulesDialog dialog;

  public CancelClickListener(TextNumRulesDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view) {
    dialog.onClick(view);
  }
}
