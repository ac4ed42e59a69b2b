/*
 * Fills the six view fields of a BgMusicRecycleViewAdapter.ViewHolder from one inflated
 * item_bg_music row. ButterKnife.bind in the holder's constructor reaches this class through the
 * holder's binary name plus "_ViewBinding". The fields are set before the constructor gives llPlay
 * its click listener. Each field is found by id under the row view and cast to its declared widget
 * type.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;

public class BgMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BgMusicRecycleViewAdapter$ViewHolder_ViewBinding(BgMusicRecycleViewAdapter.ViewHolder viewHolder, View view) {
        viewHolder.llShow =  ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_show, "field 'llShow'"),R.id.ll_show, "field 'llShow'", LinearLayout.class);
        viewHolder.tvName =  ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvTime =  ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        // imgPlay and progressBar are shown in turn by play status in onBindViewHolder.
        viewHolder.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        viewHolder.llPlay =  ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_play, "field 'llPlay'"), R.id.ll_play,"field 'llPlay'", LinearLayout.class);
        viewHolder.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
