/*
 * Serves either an AudioAddMusicActivity or an AudioModifyActivity. Each constructor sets one
 * target and nulls the other, and onDebouncedClick forwards the view to whichever one is set.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class ImgAddAudioClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;
  public final AudioModifyActivity modifyActivity;

  public ImgAddAudioClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
    this.modifyActivity = null;
  }

  public ImgAddAudioClickListener(AudioModifyActivity activity) {
    this.activity = null;
    this.modifyActivity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // A null argument to either constructor leaves both fields null, and a click then throws
    // NullPointerException in the else branch.
    if (activity != null) {
      activity.onViewClicked(view);
    } else {
      modifyActivity.onViewClicked(view);
    }
  }
}
