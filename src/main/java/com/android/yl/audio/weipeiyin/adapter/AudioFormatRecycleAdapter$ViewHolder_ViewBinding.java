/*
 * Fills the format label of an AudioFormatRecycleAdapter row holder by finding that view by its id
 * and casting it to TextView. The id matches the holder's @BindView annotation, and unbind does
 * nothing.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

public class AudioFormatRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioFormatRecycleAdapter$ViewHolder_ViewBinding(AudioFormatRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvFormat = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231648, "field 'tvFormat'"), 2131231648, "field 'tvFormat'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
