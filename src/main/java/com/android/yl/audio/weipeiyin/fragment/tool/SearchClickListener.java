/*
 * Forwards clicks on the search view to the fragment's onClick; the debouncing base class ignores
 * repeat clicks arriving in quick succession.
 */
package com.android.yl.audio.weipeiyin.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {

    public final NewLocalMusicFragment fragment;

    public SearchClickListener(NewLocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void doClick(View v) {
        fragment.onClick(v);
    }

}
