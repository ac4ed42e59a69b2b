/*
 * Forwards a click on the close icon to AddResourceActivity.onClick, passing the clicked view and
 * using the activity held since construction.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class ImgCloseClickListener extends DebouncedClickListener {
  public final AddResourceActivity activity;

  public ImgCloseClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View p) {
    activity.onClick(p);
  }
}
