/*
 * A Gson TypeToken that keeps the full type ArrayList<BuyGoldListBean>, which generic erasure
 * would otherwise lose.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.BuyGoldListBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class BuyGoldListTypeToken extends TypeToken<ArrayList<BuyGoldListBean>> {
    public BuyGoldListTypeToken() {
    }
}
