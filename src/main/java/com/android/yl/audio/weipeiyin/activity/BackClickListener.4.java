package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

/**
 * Forwards ll_back clicks to the activity's onClick, which finishes it.
 */
public final class BackClickListener extends y0.b_2 {
  public final LiveSpeakerDetailActivity activity;

  public BackClickListener(LiveSpeakerDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onClick(p0);
  }
}
