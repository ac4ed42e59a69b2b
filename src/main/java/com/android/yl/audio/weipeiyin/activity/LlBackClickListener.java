package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Sends back-button clicks to AboutActivity.onClick, whose ll_back case finishes the activity.
 */
public final class LlBackClickListener extends DebouncedClickListener {
  public final AboutActivity activity;

  public LlBackClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
