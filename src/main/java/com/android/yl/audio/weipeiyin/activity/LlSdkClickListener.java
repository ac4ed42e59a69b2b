/*
 * Forwards sdk-row clicks from onDebouncedClick to AboutActivity.onClick, whose ll_sdk case opens
 * WebviewActivity with the dynamic-info URL and title.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class LlSdkClickListener extends DebouncedClickListener {
  public final AboutActivity activity;

  public LlSdkClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
