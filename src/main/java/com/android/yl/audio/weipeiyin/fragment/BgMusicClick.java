/*
 * Forwards each click that the DebouncedClickListener base passes to onDebouncedClick on to
 * MakeFragment.onClick, with the same view.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class BgMusicClick extends DebouncedClickListener {
    public BgMusicClick(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        fragment.onClick(v);
    }
    
    final MakeFragment fragment;
}
