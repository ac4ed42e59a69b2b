/*
 * A Gson TypeToken that keeps the full type
 * ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean>, so a JSON array parses into those beans.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class DefaultTtsZhuboListTypeToken extends TypeToken<ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean>> {
    public DefaultTtsZhuboListTypeToken() {
    }
}
