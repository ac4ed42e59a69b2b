/*
 * Passes a click on the add-background-music button to AddResourceActivity.onClick with the
 * clicked view, through the onDebouncedClick hook it overrides.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class TvAddBgmusicClickListener extends DebouncedClickListener {
  public final AddResourceActivity activity;

  public TvAddBgmusicClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View p) {
    activity.onClick(p);
  }
}
