/*
 * Success handler for MyVipActivity's VIP price list request. When rc is "0" and a model is
 * present, Gson parses the JSON strings jbviplist and jbsviplist into price lists. Each non-empty
 * result replaces the activity's general or super list. The handler then picks each list's current
 * plan from its remembered index and updates the shown total price, the adapters, the buy tips and
 * the tab style.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.List;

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
            List vipPriceList = (List) new Gson().fromJson(jbViplist, new VipPriceListType().getType());

            String jbsviplist = model.getJbsviplist();
            List svipPriceList = (List) new Gson().fromJson(jbsviplist, new SVipPriceListType().getType());

            // A null or empty parsed list keeps the previous contents, so an empty response does
            // not wipe a list already on screen.
            if (vipPriceList != null && vipPriceList.size() > 0) {
                activity.generalPriceList.clear();
                activity.generalPriceList.addAll(vipPriceList);
            }
            if (svipPriceList != null && svipPriceList.size() > 0) {
                activity.superPriceList.clear();
                activity.superPriceList.addAll(svipPriceList);
            }
            if (activity.generalPriceList.size() > 0) {
                // If tempIndex is past the end of the new list, item 0 is used, but tempIndex
                // itself is not changed. For example, tempIndex 3 with a two-item list selects
                // item 0.
                if (activity.tempIndex < activity.generalPriceList.size()) {
                    activity.generalVipType = activity.generalPriceList.get(activity.tempIndex).getViptype();
                    String rmb = activity.generalPriceList.get(activity.tempIndex).getRmb();
                    // rmb is parsed as a double, so a non-numeric string throws
                    // NumberFormatException out of accept.
                    activity.generalPrice = Double.parseDouble(rmb);
                } else {
                    activity.generalVipType = activity.generalPriceList.get(0).getViptype();
                    String rmb = activity.generalPriceList.get(0).getRmb();
                    activity.generalPrice = Double.parseDouble(rmb);
                }
                // The general total is written whichever tab is selected. For example, rmb "30"
                // with couponAmount 5 shows "¥25.0".
                activity.tvTotalPrice.setText("¥" + (activity.generalPrice - activity.couponAmount));
            }
            activity.vipListAdapter.notifyDataSetChanged();
            if (activity.superPriceList.size() > 0) {
                // tempCount falls back to item 0 in the same way, and the fallback also supplies
                // exclusiveId and exclusiveAmount.
                if (activity.tempCount < activity.superPriceList.size()) {
                    activity.superVipType = activity.superPriceList.get(activity.tempCount).getViptype();
                    String rmb = activity.superPriceList.get(activity.tempCount).getRmb();
                    activity.superPrice = Double.parseDouble(rmb);
                    activity.exclusiveId = activity.superPriceList.get(activity.tempCount).getYhqid();
                    activity.exclusiveAmount = (Double.parseDouble(activity.superPriceList.get(activity.tempCount).getYhrmb()));
                } else {
                    activity.superVipType = activity.superPriceList.get(0).getViptype();
                    String rmb = activity.superPriceList.get(0).getRmb();
                    activity.superPrice = Double.parseDouble(rmb);
                    activity.exclusiveId = activity.superPriceList.get(0).getYhqid();
                    activity.exclusiveAmount = (Double.parseDouble(activity.superPriceList.get(0).getYhrmb()));
                }
                // The super total overwrites the text only when selectedTab is 1, and it subtracts
                // both couponAmount and the plan's yhrmb. For example, rmb "60", coupon 5 and
                // yhrmb "10" show "¥45.0".
                if (1 == activity.selectedTab) {
                    activity.tvTotalPrice.setText("¥" + (activity.superPrice - activity.couponAmount - activity.exclusiveAmount));
                }
            }
            activity.sVipListAdapter.notifyDataSetChanged();

            activity.updateBuyTipsVisibility();
            activity.updateTabStyle();
        }

    }
}
