/*
 * Hands each click from onDebouncedClick to LoginActivity.onClick. LoginActivity_ViewBinding sets
 * it on tvGetCode, so tvGetCode arrives there as the clicked view.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class GetCodeClickListener extends DebouncedClickListener {
  public final LoginActivity activity;
  
  public GetCodeClickListener(LoginActivity paramLoginActivity) {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
