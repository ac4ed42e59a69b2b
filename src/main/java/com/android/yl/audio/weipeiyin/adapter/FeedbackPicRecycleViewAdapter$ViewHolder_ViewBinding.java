/*
 * Fills a FeedbackPicRecycleViewAdapter.ViewHolder's picture and delete views by id, and fails
 * through findRequiredViewAsType when either is missing.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class FeedbackPicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FeedbackPicRecycleViewAdapter$ViewHolder_ViewBinding(final FeedbackPicRecycleViewAdapter.ViewHolder target, View source) {
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
