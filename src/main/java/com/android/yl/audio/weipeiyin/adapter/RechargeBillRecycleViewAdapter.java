/*
 * Shows cash records in item_rv_rechargebill rows. Each record's rctype becomes the title, its
 * ctime the time text and its rmb the amount. The list passed in is kept by reference, so callers
 * that change it must notify the adapter themselves.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.v2model.CashRecordResponse;

import java.util.List;
import java.util.Objects;

public final class RechargeBillRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * getItemCount reads this list's size, so a null list fails on the first layout.
     */
    public List<CashRecordResponse.ModelBean.ListBean> cashRecords;

    //拿到数据
    public RechargeBillRecycleViewAdapter(Context context, List<CashRecordResponse.ModelBean.ListBean> cashRecords) {
        this.context = context;
        this.cashRecords = cashRecords;
    }
    //显示数据
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        CashRecordResponse.ModelBean.ListBean bean = cashRecords.get(position);
        // Only rctype "1" reads 充值. Any other value, including null, reads 现金消费, because
        // Objects.equals accepts null.
        String requestTitle = Objects.equals("1", bean.getRctype()) ? "充值" : "现金消费";
        String requestTime = bean.getRmb();
        String requestValues = bean.getCtime();
        viewholder.tvTitle.setText(requestTitle);
        viewholder.tvTime.setText(requestValues);
        // Every row gets the "- " prefix whatever its type; for example, rmb "10" shows as "- 10".
        viewholder.tvGoldNumber.setText("- "+requestTime);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_rechargebill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return cashRecords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_gold_number)
        public TextView tvGoldNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public final void onClick(View v) {

        }
    }
}
