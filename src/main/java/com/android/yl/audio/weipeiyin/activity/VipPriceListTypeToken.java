/*
 * A Gson TypeToken that keeps the full type ArrayList<VipPriceModel>, which generic erasure would
 * otherwise lose.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.VipPriceModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class VipPriceListTypeToken extends TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListTypeToken() {
    }
}
