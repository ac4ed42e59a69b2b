/*
 * Lists gold packages as item_buy_gold rows. Selection lives in the BuyGoldItem objects
 * themselves: binding reads isSelected to set the row's selected state and tint. A click marks
 * only the tapped item as selected, writes its price and coins into BuyingGoldActivity's payMoney
 * and payGold, and rebinds every row. Taps are ignored until itemClickListener is set, and it must
 * then be that activity.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.BuyingGoldActivity;

import java.util.List;

import item.BuyGoldItem;

/**
 * The gold packages: coins, price and discount. A tap selects one package and makes it the one
 * the activity will pay for.
 */
public final class BuyGoldRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Untyped list; every element is cast to BuyGoldItem.
     */
    public List goldItems;
    public ItemClickListener itemClickListener;

    /**
     * A marker: clicks cast the listener to BuyingGoldActivity.
     */
    public interface ItemClickListener {
    }

    public BuyGoldRecycleViewAdapter(Context context, List goldItems) {
        this.context = context;
        this.goldItems = goldItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_gold, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BuyGoldItem goldItem = (BuyGoldItem) goldItems.get(position);
        // For example, jb 100 shows as 100金币, and the price shows with a ¥ in front.
        viewHolder.tvGold.setText(goldItem.getJb() + "金币");
        viewHolder.tvPrice.setText("¥" + goldItem.getRmbshow());
        viewHolder.tvDiscount.setText(goldItem.getPer());
        viewHolder.rlItem.setSelected(goldItem.isSelected());
        // Selected rows get a translucent tint, and the rest get a fully transparent background.
        viewHolder.rlItem.setBackgroundColor(goldItem.isSelected() ? 0x334E7BFF : 0x00000000);
    }

    @Override
    public int getItemCount() {
        return goldItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tv_gold)
        public TextView tvGold;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_discount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener == null) {
                return;
            }
            BuyingGoldActivity activity = (BuyingGoldActivity) itemClickListener;
            int position = getAdapterPosition();
            // getAdapterPosition is -1 while the row has no valid position, for example during
            // removal.
            if (position < 0 || position >= goldItems.size()) {
                return;
            }
            // Clears every other item's flag, so at most one package is selected.
            for (int i = 0; i < goldItems.size(); i++) {
                ((BuyGoldItem) goldItems.get(i)).setSelected(i == position);
            }
            BuyGoldItem goldItem = (BuyGoldItem) goldItems.get(position);
            activity.payMoney = goldItem.getRmb();
            activity.payGold = goldItem.getJb();
            // Rebinds every row so the old selection's tint goes away.
            notifyDataSetChanged();
        }
    }
}
