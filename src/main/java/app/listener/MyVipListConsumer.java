package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Fills the VIP and SVIP price lists, then picks the current plan, price and coupon and shows the
 * total.
 */
public final class MyVipListConsumer implements Consumer {
    public final MyVipActivity activity;

    public MyVipListConsumer(MyVipActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object result) throws Exception {
        QryUserJbVipListResponse response = (QryUserJbVipListResponse) result;
        String rc = response.getRc();
        QryUserJbVipListResponse.ModelBean model = response.getModel();
        if ("0".equals(rc) && model != null) {
            String jbViplist = model.getJbviplist();
            // Both lists arrive as JSON strings inside the model and are parsed with Gson.
            List vipPriceList = (List) new Gson().fromJson(jbViplist, new VipPriceListType().getType());

            String jbsviplist = model.getJbsviplist();
            List svipPriceList = (List) new Gson().fromJson(jbsviplist, new SVipPriceListType().getType());

            // A missing or empty list keeps the previous entries rather than clearing them.
            if (vipPriceList != null && vipPriceList.size() > 0) {
                activity.vipPriceList.clear();
                activity.vipPriceList.addAll(vipPriceList);
            }
            if (svipPriceList != null && svipPriceList.size() > 0) {
                activity.svipPriceList.clear();
                activity.svipPriceList.addAll(svipPriceList);
            }
            if (activity.vipPriceList.size() > 0) {
                // A saved index beyond the new list falls back to entry 0. E.g. index 3 with 2
                // plans selects the first.
                if (activity.selectedVipIndex < activity.vipPriceList.size()) {
                    activity.vipType = activity.vipPriceList.get(activity.selectedVipIndex).getViptype();
                    String rmb = activity.vipPriceList.get(activity.selectedVipIndex).getRmb();
                    // rmb is parsed as a double, so a non-numeric string throws
                    // NumberFormatException.
                    activity.vipPrice = Double.parseDouble(rmb);
                } else {
                    activity.vipType = activity.vipPriceList.get(0).getViptype();
                    String rmb = activity.vipPriceList.get(0).getRmb();
                    activity.vipPrice = Double.parseDouble(rmb);
                }
                // The shown total is price minus discount. E.g. 30.0 - 5.0 shows "¥25.0".
                activity.tvTotalPrice.setText("¥" + (activity.vipPrice - activity.discount));
            }
            activity.vipAdapter.notifyDataSetChanged();
            if (activity.svipPriceList.size() > 0) {
                if (activity.selectedSvipIndex < activity.svipPriceList.size()) {
                    activity.svipType = activity.svipPriceList.get(activity.selectedSvipIndex).getViptype();
                    String rmb = activity.svipPriceList.get(activity.selectedSvipIndex).getRmb();
                    activity.svipPrice = Double.parseDouble(rmb);
                    activity.couponId = activity.svipPriceList.get(activity.selectedSvipIndex).getYhqid();
                    // yhrmb is parsed the same way and is subtracted from the SVIP total below.
                    activity.couponAmount = (Double.parseDouble(activity.svipPriceList.get(activity.selectedSvipIndex).getYhrmb()));
                } else {
                    activity.svipType = activity.svipPriceList.get(0).getViptype();
                    String rmb = activity.svipPriceList.get(0).getRmb();
                    activity.svipPrice = Double.parseDouble(rmb);
                    activity.couponId = activity.svipPriceList.get(0).getYhqid();
                    activity.couponAmount = (Double.parseDouble(activity.svipPriceList.get(0).getYhrmb()));
                }
                // The SVIP total replaces the VIP one only when buyType is 1. E.g. 68.0 - 5.0 -
                // 10.0 shows "¥53.0".
                if (1 == activity.buyType) {
                    activity.tvTotalPrice.setText("¥" + (activity.svipPrice - activity.discount - activity.couponAmount));
                }
            }
            activity.svipAdapter.notifyDataSetChanged();

            activity.updateBuyTipsVisibility();
            activity.updateTabStyle();
        }

    }
}
