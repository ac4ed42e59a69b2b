package app.listener;

import com.android.yl.audio.weipeiyin.bean.SVipPriceModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson TypeToken that captures the generic type ArrayList<SVipPriceModel>, which MyVipListConsumer
 * uses to parse jbsviplist.
 */
class SVipPriceListType extends TypeToken<ArrayList<SVipPriceModel>> {
    public SVipPriceListType() {
    }
}
