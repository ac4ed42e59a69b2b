package app.listener;

import com.android.yl.audio.weipeiyin.bean.VipPriceModel;

import java.util.ArrayList;

// Type token for deserializing a list of VIP prices.
class VipPriceListType extends c6.a_2<ArrayList<VipPriceModel>> {
    /**
     * No-argument constructor; the generic superclass carries the element type.
     */
    public VipPriceListType() {
    }
}
