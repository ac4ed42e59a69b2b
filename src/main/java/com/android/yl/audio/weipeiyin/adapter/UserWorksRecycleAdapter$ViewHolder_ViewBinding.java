/*
 * Copies each child view of one works row into the matching public field of
 * UserWorksRecycleAdapter.ViewHolder. For every field it finds the child by its R.id inside the
 * row view and casts it to the field's widget type. Each helper call gets a field description
 * alongside the id. All of the work happens in the constructor, so the holder's fields are usable
 * as soon as it returns.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class UserWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The view argument is the inflated row, and every id is looked up inside it.
     */
    public UserWorksRecycleAdapter$ViewHolder_ViewBinding(UserWorksRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvSpeakerName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_speaker_name, "field 'tvSpeakerName'"), R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
        viewHolder.tvBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        viewHolder.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        viewHolder.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        viewHolder.tvPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
        viewHolder.llPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    }

    /**
     * The body is empty, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
