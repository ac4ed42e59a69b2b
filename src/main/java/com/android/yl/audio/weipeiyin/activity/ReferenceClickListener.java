package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

/**
 * Forwards linear_reference clicks to onClick, which shows the reminder dialog.
 */
public final class ReferenceClickListener extends y0.b_2 {
  public final LiveSpeakerDetailActivity activity;

  public ReferenceClickListener(LiveSpeakerDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onClick(p0);
  }
}
