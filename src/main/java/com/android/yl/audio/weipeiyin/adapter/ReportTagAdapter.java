/*
 * Shows ReportTagBean tags in item_report_tag and styles each one by its selected flag. The flag
 * is changed elsewhere and only takes effect on the next bind.
 */
package com.android.yl.audio.weipeiyin.adapter;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportTagAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {
    public ReportTagAdapter() {
        super(R.layout.item_report_tag);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportTagBean item) {
       helper.setText(R.id.bt, item.getStagname());
       // Both states set the text color and the background, so a recycled row never keeps the
       // other state's style.
       if(item.isSelected()){
           helper.setTextColor(R.id.bt,getContext().getResources().getColor(R.color.um_white_87));
           helper.setBackgroundResource(R.id.bt, R.drawable.bg_tag_choose);
       }else {
           helper.setTextColor(R.id.bt,getContext().getResources().getColor(R.color.theme_red));
           helper.setBackgroundResource(R.id.bt, R.drawable.bg_report_tag);
       }
    }
}
