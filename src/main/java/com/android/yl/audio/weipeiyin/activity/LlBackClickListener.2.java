package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * onDebouncedClick forwards clicks on llBack to the activity's shared onClick.
 */
public final class LlBackClickListener extends DebouncedClickListener {
  public final AddResourceActivity activity;

  public LlBackClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View p) {
    activity.onClick(p);
  }
}
