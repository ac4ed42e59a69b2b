/*
 * Forwards tv_record_info clicks from onDebouncedClick to AboutActivity.onClick, which shows a
 * dialog offering to copy the record information and open a browser.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class RecordInfoClickListener extends DebouncedClickListener {
  public final AboutActivity activity;

  public RecordInfoClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
