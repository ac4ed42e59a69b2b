/*
 * Forwards each click that reaches onDebouncedClick on to MakeFragment.onClick, so the fragment's
 * single handler receives this view's clicks.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class DubbingPlayerClick extends DebouncedClickListener {
    public DubbingPlayerClick(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        fragment.onClick(v);
    }
    
    final MakeFragment fragment;
}
