package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

/**
 * One of nine listeners that all forward to the same onViewClicked method.
 */
public final class TvChangeAudioClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public TvChangeAudioClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
