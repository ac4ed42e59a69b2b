/*
 * A Gson TypeToken that keeps the full type ArrayList<SVipPriceModel>, which generic erasure would
 * otherwise lose.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.SVipPriceModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class SVipPriceListTypeToken extends TypeToken<ArrayList<SVipPriceModel>> {
    public SVipPriceListTypeToken() {
    }
}
