/*
 * Change-audio click forwarder for two activity types. Each constructor fills one field and nulls
 * the other, and onDebouncedClick hands the clicked view to whichever activity was supplied.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class TvChangeAudioClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;
  public final AudioModifyActivity modifyActivity;

  public TvChangeAudioClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
    this.modifyActivity = null;
  }

  public TvChangeAudioClickListener(AudioModifyActivity activity) {
    this.activity = null;
    this.modifyActivity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // Only the null check picks the target, so a listener built with a null argument has neither
    // target, and the else branch throws NullPointerException.
    if (activity != null) {
      activity.onViewClicked(view);
    } else {
      modifyActivity.onViewClicked(view);
    }
  }
}
