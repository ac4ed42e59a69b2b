/*
 * Forwards each click that DebouncedClickListener delivers to onDebouncedClick to
 * TipsExportDialog.onClick; the view binding attaches it to the open-VIP button.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import app.click.DebouncedClickListener;

final class OpenVipClickListener extends DebouncedClickListener {

  TipsExportDialog dialog;

  public OpenVipClickListener(TipsExportDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view) {
    dialog.onClick(view);
  }
}
