package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

import reflection.TypeHolder;

/**
 * Subclassing keeps ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean> as a runtime-readable
 * type argument for Gson.
 */
class DefaultTtsZhuboListTypeToken extends TypeHolder<ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean>> {
    public DefaultTtsZhuboListTypeToken() {
    }
}
