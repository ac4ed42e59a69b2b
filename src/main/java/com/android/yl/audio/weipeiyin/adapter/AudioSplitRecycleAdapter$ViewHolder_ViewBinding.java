/*
 * Wires each view field of an AudioSplitRecycleAdapter.ViewHolder to its widget inside one
 * inflated item_audio_split row. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary name plus "_ViewBinding" and calls this two-argument constructor. That
 * constructor fills all twenty fields before the holder registers its click listeners on them.
 * Each field is looked up by resource id under the given row view and cast to its declared widget
 * type. The quoted text names the target field.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;

public class AudioSplitRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * view is the row root given to the holder, so every id is searched only inside that one row,
     * not across the screen.
     */
    public AudioSplitRecycleAdapter$ViewHolder_ViewBinding(AudioSplitRecycleAdapter.ViewHolder viewHolder, View view) {
        // imgHead later receives the speaker image that onBindViewHolder loads through Glide.
        viewHolder.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        // progressBar and imgPlay are shown in turn by play status in onBindViewHolder: one is
        // visible while the other is gone.
        viewHolder.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        viewHolder.llPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        viewHolder.relativeHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvSpeaker = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        viewHolder.tvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        viewHolder.tvBgMusicName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        viewHolder.imgUp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_up, "field 'imgUp'"), R.id.img_up, "field 'imgUp'", ImageView.class);
        viewHolder.imgDown = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_down, "field 'imgDown'"), R.id.img_down, "field 'imgDown'", ImageView.class);
        viewHolder.imgDel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_del, "field 'imgDel'"), R.id.img_del, "field 'imgDel'", ImageView.class);
        // relativeInfo and relativePause are the two alternative row bodies; onBindViewHolder
        // makes exactly one of them visible, based on the model's item type.
        viewHolder.relativeInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        viewHolder.pause = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.pause, "field 'pause'"), R.id.pause, "field 'pause'", TextView.class);
        // pauseSeekbar's progress is kept at the model's pause time minus one.
        viewHolder.pauseSeekbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.pause_seekbar, "field 'pauseSeekbar'"), R.id.pause_seekbar, "field 'pauseSeekbar'", SeekBar.class);
        viewHolder.tvPause = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_pause, "field 'tvPause'"), R.id.tv_pause, "field 'tvPause'", TextView.class);
        viewHolder.imgUpPause = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_up_pause, "field 'imgUpPause'"), R.id.img_up_pause, "field 'imgUpPause'", ImageView.class);
        viewHolder.imgDownPause = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_down_pause, "field 'imgDownPause'"), R.id.img_down_pause, "field 'imgDownPause'", ImageView.class);
        // imgDelPause is bound from id img_del2. The holder's onClick tests img_del2 together with
        // img_del for the delete action.
        viewHolder.imgDelPause = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_del2, "field 'imgDelPause'"), R.id.img_del2, "field 'imgDelPause'", ImageView.class);
        viewHolder.relativePause = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_pause, "field 'relativePause'"), R.id.relative_pause, "field 'relativePause'", RelativeLayout.class);
    }

    /**
     * Nothing is released here, so the holder keeps its field references after unbind.
     */
    @Override
    public void unbind() {
    }
}
