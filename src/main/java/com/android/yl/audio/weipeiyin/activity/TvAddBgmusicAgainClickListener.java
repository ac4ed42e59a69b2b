/*
 * Passes a click on the add-background-music-again button to AddResourceActivity.onClick, along
 * with the clicked view, through the onDebouncedClick hook it overrides.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class TvAddBgmusicAgainClickListener extends DebouncedClickListener {
  public final AddResourceActivity activity;

  public TvAddBgmusicAgainClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View p) {
    activity.onClick(p);
  }
}
