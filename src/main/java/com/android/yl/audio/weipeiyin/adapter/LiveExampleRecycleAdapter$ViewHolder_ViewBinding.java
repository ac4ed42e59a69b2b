/*
 * Fills a LiveExampleRecycleAdapter.ViewHolder's name, play button, progress bar and use label by
 * id. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class LiveExampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each string names the field in the error raised when its view cannot be found.
     */
    public LiveExampleRecycleAdapter$ViewHolder_ViewBinding(final LiveExampleRecycleAdapter.ViewHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
