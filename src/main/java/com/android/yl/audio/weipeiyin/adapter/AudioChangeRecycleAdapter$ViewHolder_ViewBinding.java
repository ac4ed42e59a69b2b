/*
 * Fills the five view fields of an AudioChangeRecycleAdapter row holder by finding each view by id
 * in the row and casting it to its widget type. The ids match the @BindView annotations on the
 * holder fields, and each quoted field name is passed along as that lookup's description.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

public class AudioChangeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioChangeRecycleAdapter$ViewHolder_ViewBinding(AudioChangeRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231034, "field 'imgHead'"), 2131231034, "field 'imgHead'", ImageView.class);
        viewHolder.imgSelectBg = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231057, "field 'imgSelectBg'"), 2131231057, "field 'imgSelectBg'", ImageView.class);
        viewHolder.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231048, "field 'imgPlay'"), 2131231048, "field 'imgPlay'", ImageView.class);
        viewHolder.relativeHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231379, "field 'relativeHead'"), 2131231379, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231688, "field 'tvName'"), 2131231688, "field 'tvName'", TextView.class);
    }

    /**
     * Empty, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
