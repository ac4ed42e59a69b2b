/*
 * Sends stereo option clicks to AudioModifyActivity through the shared onViewClicked handler.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the stereo option to the activity.
public final class TvDoubleSoundClickListener extends DebouncedClickListener {
  /**
   * The activity whose onViewClicked receives the clicked view.
   */
  public final AudioModifyActivity activity;

  public TvDoubleSoundClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs when DebouncedClickListener passes the click on.
   */
  @Override
  public final void onDebouncedClick(View view) {
    activity.onViewClicked(view);
  }
}
