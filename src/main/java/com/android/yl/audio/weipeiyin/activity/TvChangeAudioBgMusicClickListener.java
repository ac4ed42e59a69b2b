/*
 * Passes each click on the background-music change control to the onViewClicked of the
 * AudioAddMusicActivity given at construction.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class TvChangeAudioBgMusicClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public TvChangeAudioBgMusicClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
