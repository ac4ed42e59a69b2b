/*
 * Attached by ToolFragment_ViewBinding to the img_ypcj view, it passes each click that reaches
 * onDebouncedClick to ToolFragment.onViewClicked, which starts AudioCutActivity for that id.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class ImgYpcjClickListener extends DebouncedClickListener {
  public final ToolFragment fragment;

  public ImgYpcjClickListener(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View v) {
    fragment.onViewClicked(v);
  }
}
