/*
 * Lists super-VIP price plans in item_rv_svip_price rows. Each plan's day count becomes a period
 * label, its pertype becomes a discount tag, and its prices show as a struck-through original and
 * a current value. selectedPosition marks the highlighted row. A tap writes the chosen plan's
 * coupon id, amounts and type into the MyVipActivity listener, moves the selection and recomputes
 * the activity's total. Because the click path reads plans from the activity's superPriceList,
 * that list and priceModels must stay in the same order.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.SVipPriceModel;

import java.util.List;

/*
超级会员列表
 */
public final class SVipListRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SVipPriceModel> priceModels;
    /**
     * Starts at 0, so the first plan is highlighted until a tap moves the selection; only the
     * click handler changes it.
     */
    public int selectedPosition = 0;//选择了第几个

    public interface PriceSelectListener {
        void itemClick(SVipPriceModel model);
    }

    /**
     * When null, taps do nothing. The click handler casts it to MyVipActivity, so any other
     * implementation fails with ClassCastException.
     */
    public PriceSelectListener listener;

    public SVipListRecycleAdapter(Context context, List<SVipPriceModel> priceModels) {
        this.context = context;
        this.priceModels = priceModels;
    }
    //显示数据
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        SVipPriceModel bean = priceModels.get(position);
        String requestTitle = bean.getTime();
        String requestPercent = bean.getPertype();
        String userDiscount = bean.getPer();
        String requestPrice = bean.getRmbshow();
        String requestDiscountPrice = bean.getRmb();

        // The day count must be a decimal integer; parseInt throws NumberFormatException on null
        // or any other text.
        int time = Integer.parseInt(requestTitle);
        String showTime;

        // Reset on every bind so a holder recycled from row 0 does not keep the tip; only row 0
        // shows it again below.
        viewholder.rlTopSelectTips.setVisibility(View.INVISIBLE);
        // Periods under 30 days print in days, under 1800 in whole months, and anything longer as
        // 终身. For example, 15 gives 15天, 180 gives 6个月 and 45 gives 1个月 by integer division.
        // Exactly 30, 90 and 360 get the named labels instead.
        if (time < 30) {
            showTime = time + "天";
        } else if (time < 3 * 600) {
            showTime = (time / 30) + "个月";
            if (time == 30) {
                showTime = "包月";
            } else if (time == 90) {
                showTime = "包季";
            } else if (time == 360) {
                showTime = "包年";
            }
        } else {
            showTime = "终身";
        }
        String showPercent = userDiscount;
        // pertype "0" shows per unchanged. "1" with per "8" gives 限时8折, and "2" with per "15"
        // gives 仅15元/月. Any other value, null included, clears the tag.
        if (!"0".equals(requestPercent)) {
            if ("1".equals(requestPercent)) {
                //限时
                showPercent = "限时" + userDiscount + "折";
            } else if ("2".equals(requestPercent)) {
                //固定
                showPercent = "仅" + userDiscount + "元/月";
            } else {
                showPercent = "";
            }
        }

        viewholder.tvDiscount.setText(showPercent);
        // ORing in the strike-through flag is idempotent, so repeated binds on a recycled view
        // still show a single strike.
        viewholder.tvOneOriginalPrice.setPaintFlags(viewholder.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        viewholder.tvOneMonth.setText(showTime);
        viewholder.tvOneOriginalPrice.setText("¥ "+requestPrice);
        viewholder.tvOneDiscountPrice.setText(requestDiscountPrice);
        // Both branches set the selected state, so a recycled row drops an old highlight.
        if (selectedPosition == position) {
            viewholder.rlOneMonth.setSelected(true);
        } else {
            viewholder.rlOneMonth.setSelected(false);
        }

        if (position == 0) {
            viewholder.rlTopSelectTips.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_svip_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return priceModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_price)
        public LinearLayout llPrice;
        @BindView(R.id.tv_one_month)
        public TextView tvOneMonth;
        @BindView(R.id.tv_price_icon)
        public TextView tvPriceIcon;
        @BindView(R.id.tv_one_discount_price)
        public TextView tvOneDiscountPrice;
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
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (listener != null) {
                int pos = getAdapterPosition();
                MyVipActivity activity = (MyVipActivity) listener;
                // Bounds are checked against the activity's superPriceList, not priceModels; a -1
                // position while layout is pending is skipped.
                if (pos >= 0 && pos < activity.superPriceList.size()) {
                    activity.exclusiveId = activity.superPriceList.get(pos).getYhqid();
                    String yhrmb = activity.superPriceList.get(pos).getYhrmb();
                    // An empty yhrmb leaves exclusiveAmount at its previous value.
                    if (!TextUtils.isEmpty(yhrmb)) {
                        activity.exclusiveAmount = Double.parseDouble(yhrmb);
                    }
                    activity.superVipType = activity.superPriceList.get(pos).getViptype();
                    SVipListRecycleAdapter adapter = activity.sVipListAdapter;
                    // selectedPosition is written on the activity's sVipListAdapter.
                    // notifyDataSetChanged then rebinds every row, so the previously selected row
                    // loses its selected state.
                    adapter.selectedPosition = pos;
                    adapter.notifyDataSetChanged();
                    // superPrice must be set before the total and useCoupon below read it.
                    activity.superPrice = Double.parseDouble(activity.superPriceList.get(pos).getRmb());
                    // For example, superPrice 30, couponAmount 5 and exclusiveAmount 2 print
                    // ¥23.0, because double concatenation keeps the decimal.
                    activity.tvTotalPrice.setText("¥" + (activity.superPrice - activity.couponAmount - activity.exclusiveAmount));
                    activity.updateTabStyle();
                    // This first call sees the previous useCoupon; the second call after the
                    // assignment reflects the new flag.
                    activity.refreshPriceDisplay();
                    // The comparison is strict, so a price equal to couponThreshold, say 20 and
                    // 20, leaves useCoupon false.
                    activity.useCoupon = activity.superPrice > activity.couponThreshold;
                    activity.refreshPriceDisplay();
                    // Records the tapped position on the activity.
                    activity.tempCount = pos;
                }
            }
        }
    }

}
