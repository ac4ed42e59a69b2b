/*
 * A Gson TypeToken that keeps the full type ArrayList<AppCfgBean.ZifubaoBean>, which generic
 * erasure would otherwise lose.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.AppCfgBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ZifubaoListTypeToken extends TypeToken<ArrayList<AppCfgBean.ZifubaoBean>> {
    public ZifubaoListTypeToken() {
    }
}
