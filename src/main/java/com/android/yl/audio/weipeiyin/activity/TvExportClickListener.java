/*
 * Export-click forwarder: it stores either an AudioAddMusicActivity or an AudioModifyActivity,
 * leaving the other field null, and routes each onDebouncedClick view to the stored activity's
 * onViewClicked.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.click.DebouncedClickListener;

public final class TvExportClickListener extends DebouncedClickListener {
  public final AudioAddMusicActivity activity;
  public final AudioModifyActivity modifyActivity;

  public TvExportClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
    this.modifyActivity = null;
  }

  public TvExportClickListener(AudioModifyActivity activity) {
    this.activity = null;
    this.modifyActivity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // activity takes precedence. modifyActivity is used only when activity is null, and it is also
    // null if the constructor got null.
    if (activity != null) {
      activity.onViewClicked(view);
    } else {
      modifyActivity.onViewClicked(view);
    }
  }
}
