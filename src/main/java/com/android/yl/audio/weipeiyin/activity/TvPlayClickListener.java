/*
 * Play-button click forwarder for two activity types. The constructor used fixes which of the two
 * final fields is non-null, and onDebouncedClick calls that activity's onViewClicked with the
 * clicked view.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class TvPlayClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;
  public final AudioModifyActivity modifyActivity;

  public TvPlayClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
    this.modifyActivity = null;
  }

  public TvPlayClickListener(AudioModifyActivity activity) {
    this.activity = null;
    this.modifyActivity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // A listener built with a null activity has both fields null, so this dispatch throws
    // NullPointerException in the else branch.
    if (activity != null) {
      activity.onViewClicked(view);
    } else {
      modifyActivity.onViewClicked(view);
    }
  }
}
