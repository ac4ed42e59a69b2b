/*
 * Passes clicks that pass ButterKnife's debouncing to the activity's onClick, which opens the
 * reminder dialog for the reference view.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

public final class ReferenceClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LiveSpeakerDetailActivity activity;

  public ReferenceClickListener(LiveSpeakerDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
