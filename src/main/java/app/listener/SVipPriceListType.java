package app.listener;

import com.android.yl.audio.weipeiyin.bean.SVipPriceModel;

import c6.a_2;

import java.util.ArrayList;

/**
 * Fixes ArrayList<SVipPriceModel> as the type argument when parsing the svip price list.
 */
class SVipPriceListType extends a_2<ArrayList<SVipPriceModel>> {
    public SVipPriceListType() {
    }
}
