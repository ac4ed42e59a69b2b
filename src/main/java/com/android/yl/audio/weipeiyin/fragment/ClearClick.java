/*
 * Forwards each click that reaches onDebouncedClick on to MakeFragment.onClick, passing the view
 * unchanged so one handler serves it.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class ClearClick extends DebouncedClickListener {
    public ClearClick(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        fragment.onClick(v);
    }
    
    final MakeFragment fragment;
}
