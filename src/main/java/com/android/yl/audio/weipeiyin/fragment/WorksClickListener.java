/*
 * Passes each click that reaches onDebouncedClick on to WorksFragment.onClick. That method takes
 * no arguments, so the clicked view is not forwarded.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class WorksClickListener extends DebouncedClickListener {
  public final WorksFragment fragment;

  public WorksClickListener(WorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View v) {
    fragment.onClick();
  }
}
