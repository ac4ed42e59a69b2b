package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

/**
 * Last listener attached by the binding; it forwards export taps to onViewClicked unchanged.
 */
public final class TvExportClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public TvExportClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
