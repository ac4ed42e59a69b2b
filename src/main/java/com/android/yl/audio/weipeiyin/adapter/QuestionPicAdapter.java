/*
 * Shows a list of picture URLs in item_report_pic rows, loading each with Glide and showing
 * bg_question_def1 while it loads or if the load fails.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QuestionPicAdapter() {
        super(R.layout.item_report_pic);
        // Registers a child view by raw id for click dispatch, so the child click listener set on
        // this adapter receives taps on it with the row position.
        addChildClickViewIds(2131231095);
    }

    /**
     * Glide is tied to the application context, so these loads are not cancelled along with the
     * hosting screen's lifecycle.
     */
    @Override
    public final void convert(BaseViewHolder helper, String item) {
        //图片加载类
        com.bumptech.glide.Glide.with(BaseApplication.appContext)
                .load(item)
                .placeholder(com.android.yl.audio.weipeiyin.R.drawable.bg_question_def1)
                .error(com.android.yl.audio.weipeiyin.R.drawable.bg_question_def1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_pic));
    }
}
