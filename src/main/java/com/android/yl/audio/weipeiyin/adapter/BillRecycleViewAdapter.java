/*
 * Shows the gold-coin ledger, turning each GoldRecordResponse record into one item_gold_bill row
 * with a description, a formatted time and a signed amount. onCreateViewHolder inflates the row
 * and binds its text views. onBindViewHolder fills them from records, taking the sign from the
 * change type and, when the record has no description, a label from the operation source.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.v2model.GoldRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class BillRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Stored by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public List<GoldRecordResponse.ModelBean.ListBean> records;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tv_danwei)
        public TextView tvDanwei;
        @BindView(R.id.tv_gold_number)
        public TextView tvGoldNumber;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Objects.requireNonNull(BillRecycleViewAdapter.this);
        }
    }

    public BillRecycleViewAdapter(Context context2, List<GoldRecordResponse.ModelBean.ListBean> list) {
        this.context = context2;
        this.records = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.records.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {

        ViewHolder viewHolder;
        viewHolder = (ViewHolder) viewHolder2;
        GoldRecordResponse.ModelBean.ListBean listBean = this.records.get(i);
        String desp = listBean.getDesp();
        String changtype = listBean.getChangtype();
        String changnum = listBean.getChangnum();
        long ctime = listBean.getCtime();
        // Only change type "1" gets "+"; any other value, null included, gets "-". Example: type
        // "1" with amount "50" shows "+50", and type "2" shows "-50".
        if ("1".equals(changtype)) {
            changnum = "+" + changnum;
        } else {
            changnum = "-" + changnum;
        }
        String opercodefrom = listBean.getOpercodefrom();
        // A non-empty desp is shown as is. Otherwise opercodefrom codes 1 to 8 map to fixed
        // labels: recharge, consumption, withdrawal, app operation, distribution downline,
        // activity, cash consumption and system operation. Any other code, or null, shows "other".
        if (TextUtils.isEmpty(desp)) {
            if ("1".equals(opercodefrom)) {
                desp = "充值";
            } else if ("2".equals(opercodefrom)) {
                desp = "消费";
            } else if ("3".equals(opercodefrom)) {
                desp = "提现";
            } else if ("4".equals(opercodefrom)) {
                desp = "app操作";
            } else if ("5".equals(opercodefrom)) {
                desp = "分销下级";
            } else if ("6".equals(opercodefrom)) {
                desp = "活动";
            } else if ("7".equals(opercodefrom)) {
                desp = "现金消费";
            } else if ("8".equals(opercodefrom)) {
                desp = "系统操作";
            } else {
                desp = "其他";
            }
        }
        viewHolder.tvTitle.setText(desp);
        TextView textView = viewHolder.tvTime;
        // ctime is read as milliseconds since the epoch and formatted in the device's default time
        // zone.
        Date date = new Date(ctime);
        textView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        viewHolder.tvGoldNumber.setText(changnum);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder;
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_gold_bill, viewGroup, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
}
