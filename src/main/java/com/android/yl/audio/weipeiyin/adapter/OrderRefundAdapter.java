package com.android.yl.audio.weipeiyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The user's paid orders to choose one for a refund: shop, order name, amount, time and state.
 */
public class OrderRefundAdapter extends BaseQuickAdapter<BillCashResponse.BillCashBean, BaseViewHolder> {

    public OrderRefundAdapter() {
        super(R.layout.item_order_refund);
    }

    @Override
    public final void convert(BaseViewHolder helper, BillCashResponse.BillCashBean item) {
        Glide.with(getContext()).load(item.getShicon()).placeholder(2131165485).error(2131165485)
                .into((ImageView) helper.getView(R.id.iv_shop_icon));
        helper.setText(R.id.tv_shop_name, TextUtils.isEmpty(item.getShname()) ? "示例商户" : item.getShname());
        helper.setText(R.id.tv_order_name, item.getOrdername());
        helper.setText(R.id.tv_rmb, "¥" + item.getRmb());
        helper.setText(R.id.tv_time, item.getCtime());
        // Only paid orders without a refund can be chosen, as the click handler checks.
        String state;
        if (!TextUtils.isEmpty(item.getRefundje())) {
            state = "已退款";
        } else if ("1".equals(item.getStatus())) {
            state = "已支付";
        } else {
            state = "未支付";
        }
        helper.setText(R.id.tv_status, state);
    }
}
