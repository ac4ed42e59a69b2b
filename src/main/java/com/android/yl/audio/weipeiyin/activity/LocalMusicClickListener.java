/*
 * Hands each click from onDebouncedClick to MusicActivity.onClick. It is set on tvLocalMusic,
 * whose id switches the pager to tab 1.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class LocalMusicClickListener extends DebouncedClickListener {
  public final MusicActivity activity;
  
  public LocalMusicClickListener(MusicActivity paramMusicActivity) {
    this.activity = paramMusicActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
