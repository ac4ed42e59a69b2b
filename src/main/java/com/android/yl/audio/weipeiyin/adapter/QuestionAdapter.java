/*
 * Binds ReportTagBean rows into item_common_que, showing each tag's icon and name;
 * BaseQuickAdapter inflates the layout and calls convert once for each row it shows.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class QuestionAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {
    public QuestionAdapter() {
        super(R.layout.item_common_que);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportTagBean item) {
        // An empty or null icon URL skips Glide and shows bg_report_def. Otherwise Glide loads the
        // URL with disk caching and uses the same resource as both placeholder and error image.
        if(!TextUtils.isEmpty(item.getIcon()))
            com.bumptech.glide.Glide.with(BaseApplication.appContext)
                    .load(item.getIcon())
                    .placeholder(2131558400)
                    .error(2131558400)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) helper.getView(R.id.iv_report));
        else
            helper.setImageResource(R.id.iv_report, R.drawable.bg_report_def);
        // The tag name is written to a view referenced by its raw numeric id.
        helper.setText(2131231730, item.getStagname());
    }
}
