package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

// Forwards clicks on the add-audio button to the activity.
public final class ImgAddAudioClickListener extends DebouncedClickListener {
  public final AudioModifyActivity activity;

  public ImgAddAudioClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    // The view passed on is the LinearLayout bound as imgAddAudio, not an ImageView.
    activity.onViewClicked(view);
  }
}
