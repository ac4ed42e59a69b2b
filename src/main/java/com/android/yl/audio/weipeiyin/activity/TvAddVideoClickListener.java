/*
 * Hands a click on the add-video button to AddResourceActivity.onClick along with the clicked
 * view, using the activity given at construction.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class TvAddVideoClickListener extends DebouncedClickListener {
  public final AddResourceActivity activity;

  public TvAddVideoClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View p) {
    activity.onClick(p);
  }
}
