/*
 * Hands each click from onDebouncedClick to MusicActivity.onClick. It is set on tvOnlineMusic,
 * whose id switches the pager to tab 0.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class OnlineMusicClickListener extends DebouncedClickListener {
  public final MusicActivity activity;
  
  public OnlineMusicClickListener(MusicActivity paramMusicActivity) {
    this.activity = paramMusicActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
