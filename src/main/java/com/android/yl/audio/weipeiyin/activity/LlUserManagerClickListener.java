/*
 * Forwards clicks on the ll_user_manager row from onDebouncedClick to AboutActivity.onClick, which
 * opens the user agreement page in WebviewActivity.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class LlUserManagerClickListener extends DebouncedClickListener {
  public final AboutActivity activity;

  public LlUserManagerClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
