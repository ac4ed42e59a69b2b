/*
 * Fills a CompositeAnchorListRecycleAdapter.ViewHolder's six views by id, cover through play area.
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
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

public class CompositeAnchorListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each string names the field in the error raised when its view cannot be found.
     */
    public CompositeAnchorListRecycleAdapter$ViewHolder_ViewBinding(final CompositeAnchorListRecycleAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
