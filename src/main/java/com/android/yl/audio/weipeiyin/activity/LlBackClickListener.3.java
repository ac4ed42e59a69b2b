package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

/**
 * Sends taps on the back view to the shared handler, which branches on the given view.
 */
public final class LlBackClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public LlBackClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
