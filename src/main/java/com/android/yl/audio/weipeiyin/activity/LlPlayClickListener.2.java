package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the play area to the activity.
public final class LlPlayClickListener extends DebouncedClickListener {
  public final AudioModifyActivity activity;

  public LlPlayClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
