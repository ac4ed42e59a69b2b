/*
 * Hands each click from onDebouncedClick to LoginActivity.onClick. LoginActivity_ViewBinding sets
 * it on llBjLogin, so llBjLogin arrives there as the clicked view.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PhoneLoginClickListener extends DebouncedClickListener {
  public final LoginActivity activity;
  
  public PhoneLoginClickListener(LoginActivity paramLoginActivity) {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
