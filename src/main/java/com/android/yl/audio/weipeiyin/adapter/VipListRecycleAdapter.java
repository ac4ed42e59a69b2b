/*
 * Lists VIP price options and marks one row as selected. Each VipPriceModel's day count, discount
 * type and prices become that row's labels. The selection is stored in the adapter's
 * selectedPosition. A tap changes it through the ViewHolder, which treats the listener as a
 * MyVipActivity. It writes the chosen type, price, index and coupon flag into that activity, then
 * asks the activity to refresh its totals.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.VipPriceModel;

import java.util.List;

public final class VipListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<VipPriceModel> priceList;
    public VipItemClickListener clickListener;
    /**
     * Index of the highlighted row, starting at the first option. Only the row whose position
     * equals it is drawn selected.
     */
    public int selectedPosition=0;

    public VipListRecycleAdapter(Context context, List<VipPriceModel> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427607, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VipPriceModel vipPriceModel = priceList.get(position);
        String time = vipPriceModel.getTime();

        String pertype = vipPriceModel.getPertype();
        String per = vipPriceModel.getPer();

        String rmbshow = vipPriceModel.getRmbshow();
        String realPrice = vipPriceModel.getRmb();

        // time must be a whole number of days, or parseInt throws. Under 30 shows days, 30 to 1799
        // shows whole months by integer division, and 1800 or more shows the lifetime label. For
        // example, 20 gives 20天, 45 gives 1个月 and 90 gives 3个月.
        int timeNum = Integer.parseInt(time);
        String timeStr ="";
        // Reset on every bind because rows are recycled; only the lifetime branch shows it again.
        viewHolder.rlTopSelectTips.setVisibility(View.INVISIBLE);
        if(timeNum<30){
            //不满一月
            timeStr =timeNum+"天";
        }else{
            if(timeNum<1800) {
                timeStr =(timeNum/30)+"个月";
            }else{
                //终身
                viewHolder.rlTopSelectTips.setVisibility(View.VISIBLE);
                timeStr ="终身";
            }
        }
        String discount ="";
        // pertype 0 shows per as it is, 1 wraps it as a limited-time discount and 2 as a per-month
        // price. Any other value, null included, leaves the label empty.
        if("0".equals(pertype)){
            discount=per;
        }else if("1".equals(pertype)){//折扣
            discount= "限时" + per + "折";
        }else if("2".equals(pertype)){
            discount= "仅" + per + "元/月";
        }else{
            discount="";
        }
        viewHolder.tvDiscount.setText(discount);

        // OR-ing the flag adds strike-through without disturbing other paint flags, and repeating
        // it on a recycled row changes nothing.
        viewHolder.tvOneOriginalPrice.setPaintFlags(viewHolder.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        viewHolder.tvOneMonth.setText(timeStr);
        viewHolder.tvOneOriginalPrice.setText("¥ "+rmbshow);
        viewHolder.tvOneDiscountPrice.setText(realPrice);
        if(selectedPosition==position){
            viewHolder.rlOneMonth.setSelected(true);
        }else{
            viewHolder.rlOneMonth.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_one_month)
        public TextView tvOneMonth;
        @BindView(R.id.tv_price_icon)
        public TextView tvPriceIcon;
        @BindView(R.id.tv_one_discount_price)
        public TextView tvOneDiscountPrice;
        @BindView(R.id.ll_price)
        public LinearLayout llPrice;
        @BindView(R.id.tv_one_original_price)
        public TextView tvOneOriginalPrice;
        @BindView(R.id.tv_discount)
        public TextView tvDiscount;
        @BindView(R.id.rl_one_month)
        public RelativeLayout rlOneMonth;
        @BindView(R.id.rl_top_select_tips)
        public RelativeLayout rlTopSelectTips;




        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(clickListener != null) {
                int adapterPosition = getAdapterPosition();
                // Throws ClassCastException if the listener is anything other than MyVipActivity.
                // The position check uses the activity's generalPriceList, not this adapter's
                // priceList.
                MyVipActivity activity = (MyVipActivity) clickListener;
                if (adapterPosition >= 0 && adapterPosition < activity.generalPriceList.size()) {
                    activity.generalVipType = activity.generalPriceList.get(adapterPosition).getViptype();
                    // Sets the selection on the activity's adapter and redraws every row, so the
                    // old selection is cleared.
                    VipListRecycleAdapter adapter = activity.vipListAdapter;
                    adapter.selectedPosition = adapterPosition;
                    adapter.notifyDataSetChanged();
                    // This must be set before the total text and useCoupon read it. With a
                    // price of 30 and couponAmount 5, the total is 30 - 5 = 25.
                    activity.generalPrice = Double.parseDouble(activity.generalPriceList.get(adapterPosition).getRmb());
                    activity.tvTotalPrice.setText("¥" + (activity.generalPrice - activity.couponAmount));
                    activity.updateBuyTipsVisibility();
                    activity.tempIndex = adapterPosition;
                    // The comparison is strict, so a price equal to couponThreshold turns useCoupon off.
                    activity.useCoupon = activity.generalPrice > activity.couponThreshold;
                    activity.refreshPriceDisplay();
                }
            }
        }
    }

    public interface VipItemClickListener {
        void itemClick(VipPriceModel model);
    }
}
