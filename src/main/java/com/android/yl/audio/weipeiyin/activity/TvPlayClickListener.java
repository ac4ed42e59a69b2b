package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class TvPlayClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public TvPlayClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  /**
   * Separate from the llPlay listener, yet both reach the same handler method.
   */
  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
