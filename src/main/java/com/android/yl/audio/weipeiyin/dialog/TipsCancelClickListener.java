/*
 * Forwards each click that DebouncedClickListener delivers to onDebouncedClick to
 * TipsExportDialog.onClick; the view binding attaches it to the close image.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import app.click.DebouncedClickListener;

final class TipsCancelClickListener extends DebouncedClickListener {

  TipsExportDialog dialog;

  public TipsCancelClickListener(TipsExportDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view) {
    dialog.onClick(view);
  }
}
