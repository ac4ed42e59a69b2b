/*
 * Shows the export price table as item_charges rows built from chargesList, with no click
 * handling.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.ChargesListBean;

import java.util.List;

/**
 * The export price table: one row per text length range with its price.
 */
public final class ChargesRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read on every bind and count, so changes to this list show after the adapter is notified.
     */
    public List<ChargesListBean> chargesList;

    public ChargesRecycleAdapter(Context context, List<ChargesListBean> chargesList) {
        this.context = context;
        this.chargesList = chargesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_charges, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChargesListBean bean = chargesList.get(position);
        // For example, txtmin 0 and txtmax 500 show as 0-500字.
        viewHolder.tvRange.setText(bean.getTxtmin() + "-" + bean.getTxtmax() + "字");
        // For example, rmb 3 shows as 3元.
        viewHolder.tvPrice.setText(bean.getRmb() + "元");
    }

    @Override
    public int getItemCount() {
        return chargesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_range)
        public TextView tvRange;
        @BindView(R.id.tv_price)
        public TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
