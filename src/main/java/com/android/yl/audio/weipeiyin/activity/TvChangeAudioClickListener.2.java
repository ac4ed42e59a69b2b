package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the change-audio button to the activity.
public final class TvChangeAudioClickListener extends DebouncedClickListener {
  public final AudioModifyActivity activity;

  public TvChangeAudioClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // onViewClicked is shared by all eight listeners and branches on this view's id.
    activity.onViewClicked(view);
  }
}
