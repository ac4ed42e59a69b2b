/*
 * Finds the five views of an item_live_voice row and stores them in
 * LiveVoiceRecycleAdapter.ViewHolder's fields. ButterKnife.bind in that holder's constructor
 * locates this class by the holder's binary name plus _ViewBinding.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class LiveVoiceRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveVoiceRecycleAdapter$ViewHolder_ViewBinding(final LiveVoiceRecycleAdapter.ViewHolder target, View source) {
        // A missing id or a view of the wrong type throws IllegalStateException naming the field,
        // so layout mismatches surface when the holder is built.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgOnlineState = Utils.findRequiredViewAsType(source, R.id.img_online_state, "field 'imgOnlineState'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
