/*
 * Forwards each click that reaches onDebouncedClick on to MakeFragment.onClick, with the view
 * unchanged.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PlayClick extends DebouncedClickListener {
    public PlayClick(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        fragment.onClick(v);
    }
    
    final MakeFragment fragment;
}
