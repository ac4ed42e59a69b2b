package com.android.yl.audio.weipeiyin.fragment.tool;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks on the search button to NewLocalMusicFragment.onClick, which filters the list.
 */
public final class SearchClickListener extends b_2 {

    public final NewLocalMusicFragment fragment;

    public SearchClickListener(NewLocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void a(View v) {
        fragment.onClick(v);
    }

}
