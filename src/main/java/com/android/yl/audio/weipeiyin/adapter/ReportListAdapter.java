/*
 * Lists ReportResponse items in item_report_list rows, showing each btagname with a divider line
 * under every row except the last.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportListAdapter extends BaseQuickAdapter<ReportResponse, BaseViewHolder> {
    public ReportListAdapter() {
        super(R.layout.item_report_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportResponse item) {
        // Both branches set the visibility, so a recycled holder that was once the last row gets
        // its divider back. The check compares the adapter position with the current item count.
        if(helper.getAdapterPosition() == this.getItemCount() - 1){
            //如果是最后一个条目，控制横线View消失
            helper.getView(R.id.line_v).setVisibility(View.GONE);
        }else{
            //显示横线View
            helper.getView(R.id.line_v).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_reasonDesc, item.getBtagname());
    }
}
