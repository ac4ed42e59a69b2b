package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

/**
 * Holds the activity for as long as the add-audio view keeps this listener.
 */
public final class ImgAddAudioClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public ImgAddAudioClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
