/*
 * Finds the six views of an item_live_works row, including the ll_more button, and stores them in
 * LiveWorksRecycleAdapter.ViewHolder's fields. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus _ViewBinding.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class LiveWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveWorksRecycleAdapter$ViewHolder_ViewBinding(final LiveWorksRecycleAdapter.ViewHolder target, View source) {
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type.
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
