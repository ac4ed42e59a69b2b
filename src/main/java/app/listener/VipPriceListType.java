package app.listener;

import com.android.yl.audio.weipeiyin.bean.VipPriceModel;

import java.util.ArrayList;

// Type token for deserializing a list of VIP prices.
class VipPriceListType extends com.google.gson.reflect.TypeToken<ArrayList<VipPriceModel>> {
    /**
     * No-argument constructor; the generic superclass carries the element type.
     */
    public VipPriceListType() {
    }
}
