/*
 * Forwards clicks to LocalMusicFragment.onClick after the ButterKnife debouncing base class has
 * dropped rapid repeat taps, so a quick double tap reaches the fragment once.
 */
package com.android.yl.audio.weipeiyin.fragment.makes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
    public ClickListener(LocalMusicFragment target) {
        super();
        this.fragment = target;

    }
    public final LocalMusicFragment fragment;

    @java.lang.Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
