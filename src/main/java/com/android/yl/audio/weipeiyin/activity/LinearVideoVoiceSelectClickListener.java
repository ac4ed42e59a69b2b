/*
 * Forwards clicks on the video voice selection row to the activity's onClick with the clicked
 * view. The activity reference is fixed at construction.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class LinearVideoVoiceSelectClickListener extends DebouncedClickListener {
  public final AddResourceActivity activity;

  public LinearVideoVoiceSelectClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View p) {
    activity.onClick(p);
  }
}
