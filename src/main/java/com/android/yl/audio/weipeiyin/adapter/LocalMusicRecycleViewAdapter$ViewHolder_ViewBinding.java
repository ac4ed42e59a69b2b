/*
 * Finds the four views of an item_local_music row and stores them in
 * LocalMusicRecycleViewAdapter.ViewHolder's fields. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus _ViewBinding.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class LocalMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LocalMusicRecycleViewAdapter$ViewHolder_ViewBinding(final LocalMusicRecycleViewAdapter.ViewHolder target, View source) {
        // A missing id or a view of the wrong type throws IllegalStateException naming the field
        // when the holder is created.
        target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
        target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
        target.ivMusicPlay = Utils.findRequiredViewAsType(source, R.id.iv_music_play, "field 'ivMusicPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
