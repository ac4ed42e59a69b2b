/*
 * Forwards share-row clicks from onDebouncedClick to AboutActivity.onClick, whose ll_share case
 * opens WebviewActivity with the permission-info URL and title.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class LlShareClickListener extends DebouncedClickListener {
  public final AboutActivity activity;

  public LlShareClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
