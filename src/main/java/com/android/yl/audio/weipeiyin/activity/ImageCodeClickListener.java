/*
 * Hands each click from onDebouncedClick to LoginActivity.onClick. LoginActivity_ViewBinding sets
 * it on imgCode, so imgCode arrives there as the clicked view.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class ImageCodeClickListener extends DebouncedClickListener {
  public final LoginActivity activity;
  
  public ImageCodeClickListener(LoginActivity paramLoginActivity) {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
