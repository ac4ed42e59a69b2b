/*
 * Forwards tv_insert clicks, as the DebouncedClickListener base hands them to onDebouncedClick, to
 * MainActivity.onClick, which shares them with tv_audition.
 */
package com.android.yl.audio.weipeiyin;

import android.view.View;

import app.click.DebouncedClickListener;

public final class TvInsertClickListener extends DebouncedClickListener {
  public final MainActivity activity;

  public TvInsertClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
