/*
 * Play-click forwarder usable by two activity types. The constructor chosen decides which field is
 * non-null, and the override checks activity first and falls back to modifyActivity.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class LlPlayClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;
  public final AudioModifyActivity modifyActivity;

  public LlPlayClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
    this.modifyActivity = null;
  }

  public LlPlayClickListener(AudioModifyActivity activity) {
    this.activity = null;
    this.modifyActivity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // If the constructor was given null, both fields end up null, so this fallback call throws
    // NullPointerException.
    if (activity != null) {
      activity.onViewClicked(view);
    } else {
      modifyActivity.onViewClicked(view);
    }
  }
}
