/*
 * Forwards privacy-row clicks, as the base class delivers them to onDebouncedClick, to
 * AboutActivity.onClick, which opens the privacy policy page.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class LlPrivacyClickListener extends DebouncedClickListener {
  public final AboutActivity activity;

  public LlPrivacyClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
