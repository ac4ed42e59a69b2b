/*
 * A Gson TypeToken that keeps the full type ArrayList<ChargesListBean>, which generic erasure
 * would otherwise lose.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.ChargesListBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ChargesListTypeToken extends TypeToken<ArrayList<ChargesListBean>> {
    public ChargesListTypeToken() {
    }
}
