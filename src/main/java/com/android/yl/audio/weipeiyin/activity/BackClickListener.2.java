package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Sends debounced clicks on the back row to Bill2Activity.onClick and ignores which view fired
 * them.
 */
public final class BackClickListener extends DebouncedClickListener {
  public final Bill2Activity activity;

  public BackClickListener(Bill2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View v) {
    this.activity.onClick();
  }
}
