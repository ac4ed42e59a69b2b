/*
 * Finds the five views of an item_live_sample row and stores them in the holder's fields.
 * ButterKnife.bind in LiveSampleRecycleAdapter.ViewHolder finds this class by the holder's binary
 * name plus _ViewBinding, so both names must stay in step.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class LiveSampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveSampleRecycleAdapter$ViewHolder_ViewBinding(final LiveSampleRecycleAdapter.ViewHolder target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout mismatch fails when the holder is
        // created.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
