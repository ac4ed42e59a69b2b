/*
 * Binds DubbingPlayerFragment's recyclerView field to the view with id recyclerView, casting it to
 * RecyclerView; unbind leaves the field set.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class DubbingPlayerFragment_ViewBinding implements Unbinder {
    /**
     * findRequiredView is given the field description along with the id; castView checks that the
     * view is a RecyclerView.
     */
    public DubbingPlayerFragment_ViewBinding(DubbingPlayerFragment target, View source) {
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
