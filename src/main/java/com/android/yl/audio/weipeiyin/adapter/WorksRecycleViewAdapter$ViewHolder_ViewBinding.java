/*
 * Finds the eleven views of an item_works row, including the select mark and the play, export and
 * more buttons, and stores them in WorksRecycleViewAdapter.ViewHolder's fields. ButterKnife.bind
 * in that holder's constructor finds this class by the holder's binary name plus _ViewBinding, so
 * the name must follow the holder.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class WorksRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public WorksRecycleViewAdapter$ViewHolder_ViewBinding(final WorksRecycleViewAdapter.ViewHolder target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the field when an id is
        // missing or the view has another type. A layout that drops any of these views therefore
        // fails as soon as a holder is created.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
        target.tvBgMusic = Utils.findRequiredViewAsType(source, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
