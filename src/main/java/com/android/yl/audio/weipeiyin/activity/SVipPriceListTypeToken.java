package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.SVipPriceModel;

import java.util.ArrayList;

import reflection.TypeHolder;

/**
 * Subclassing keeps ArrayList<SVipPriceModel> as a runtime-readable type argument for Gson.
 */
class SVipPriceListTypeToken extends TypeHolder<ArrayList<SVipPriceModel>> {
    public SVipPriceListTypeToken() {
    }
}
