package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Sends back-button clicks to the activity it was made for: onClick (AboutActivity, whose ll_back
 * case finishes the activity, AddResourceActivity, MyVipActivity) or onViewClicked
 * (AudioAddMusicActivity, AudioModifyActivity), each matching the view's id.
 */
public final class LlBackClickListener extends DebouncedClickListener {
  public final Object activity;

  public LlBackClickListener(AboutActivity activity) {
    super();
    this.activity = activity;
  }

  public LlBackClickListener(AddResourceActivity activity) {
    this.activity = activity;
  }

  public LlBackClickListener(AudioAddMusicActivity activity) {
    this.activity = activity;
  }

  public LlBackClickListener(AudioModifyActivity activity) {
    this.activity = activity;
  }

  public LlBackClickListener(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    if (activity instanceof AboutActivity) {
      ((AboutActivity) activity).onClick(view);
    } else if (activity instanceof AddResourceActivity) {
      ((AddResourceActivity) activity).onClick(view);
    } else if (activity instanceof AudioAddMusicActivity) {
      ((AudioAddMusicActivity) activity).onViewClicked(view);
    } else if (activity instanceof AudioModifyActivity) {
      ((AudioModifyActivity) activity).onViewClicked(view);
    } else {
      ((MyVipActivity) activity).onClick(view);
    }
  }
}
