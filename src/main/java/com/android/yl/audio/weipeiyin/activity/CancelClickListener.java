/*
 * Hands each click from onDebouncedClick to MusicActivity.onClick. It is set on tvCancel, whose id
 * makes the activity return an empty selection and finish.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class CancelClickListener extends DebouncedClickListener {
  public final MusicActivity activity;
  
  public CancelClickListener(MusicActivity paramMusicActivity) {
    this.activity = paramMusicActivity;
  }
  
  @Override
  public final void onDebouncedClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
