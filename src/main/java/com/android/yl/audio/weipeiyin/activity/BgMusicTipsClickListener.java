/*
 * Hands each click it receives through onDebouncedClick to MusicActivity.onClick.
 * MusicActivity_ViewBinding sets it on the view that has no field, and onClick answers that view's
 * id by opening BgMusicTipsDialog.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class BgMusicTipsClickListener extends DebouncedClickListener {
  public final MusicActivity activity;
  
  public BgMusicTipsClickListener(MusicActivity paramMusicActivity) {
    this.activity = paramMusicActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
