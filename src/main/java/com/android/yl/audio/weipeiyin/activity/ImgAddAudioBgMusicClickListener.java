/*
 * Forwards clicks on the background-music add control: it keeps the activity it was built with and
 * passes each onDebouncedClick view to that activity's onViewClicked.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class ImgAddAudioBgMusicClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;

  public ImgAddAudioBgMusicClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
