/*
 * Holds one AudioAddMusicActivity and passes every onDebouncedClick view on to its onViewClicked.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class LlPlayBgMusicClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public LlPlayBgMusicClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
