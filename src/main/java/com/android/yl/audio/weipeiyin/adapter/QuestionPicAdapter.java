package com.android.yl.audio.weipeiyin.adapter;

import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import imageload.ImageLoadOptions;

/**
 * Grid of report pictures, one image address per item.
 */
public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QuestionPicAdapter() {
        super(R.layout.item_report_pic);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        //图片加载类
        com.bumptech.glide.Glide.with(BaseApplication.appContext)
                .load(item)
                .l(com.android.yl.audio.weipeiyin.R.drawable.bg_question_def1)
                .f(com.android.yl.audio.weipeiyin.R.drawable.bg_question_def1)
                .e(ImageLoadOptions.cacheStrategy)
                .into((ImageView) helper.getView(R.id.iv_pic));
        // Registers this child view so taps on it reach the adapter's item-child click listener
        // instead of the row click.
        helper.addOnClickListener(2131231095);
    }
}
