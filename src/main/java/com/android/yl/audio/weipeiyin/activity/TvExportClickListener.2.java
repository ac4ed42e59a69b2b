package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the export button to the activity.
public final class TvExportClickListener extends DebouncedClickListener {
  public final AudioModifyActivity activity;

  public TvExportClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // Nothing happens here beyond forwarding, and any export handling lives in onViewClicked.
    activity.onViewClicked(view);
  }
}
