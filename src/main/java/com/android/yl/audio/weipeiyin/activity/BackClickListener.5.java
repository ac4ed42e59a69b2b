package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards clicks on llBack to LoginActivity.onClick, which dispatches by view id.
 */
public final class BackClickListener extends DebouncedClickListener {
  public final LoginActivity activity;
  
  public BackClickListener(LoginActivity paramLoginActivity) {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
