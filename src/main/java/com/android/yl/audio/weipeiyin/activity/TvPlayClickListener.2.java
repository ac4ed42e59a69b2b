package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the play button to the activity.
public final class TvPlayClickListener extends DebouncedClickListener {
  public final AudioModifyActivity activity;

  public TvPlayClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // This is distinct from the llPlay listener, and both reach onViewClicked with different
    // views.
    activity.onViewClicked(view);
  }
}
