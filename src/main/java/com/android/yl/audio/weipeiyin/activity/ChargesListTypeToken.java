package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.ChargesListBean;

import java.util.ArrayList;

import reflection.TypeHolder;

/**
 * Subclassing keeps ArrayList<ChargesListBean> as a runtime-readable type argument for Gson.
 */
class ChargesListTypeToken extends TypeHolder<ArrayList<ChargesListBean>> {
    public ChargesListTypeToken() {
    }
}
