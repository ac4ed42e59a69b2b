package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the back button to the activity.
public final class LlBackClickListener extends DebouncedClickListener {
  /**
   * This reference is held for the listener's lifetime, keeping the activity reachable while the
   * view exists.
   */
  public final AudioModifyActivity activity;

  public LlBackClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  /**
   * This runs in place of onClick and passes the view on so onViewClicked can match its id.
   */
  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
