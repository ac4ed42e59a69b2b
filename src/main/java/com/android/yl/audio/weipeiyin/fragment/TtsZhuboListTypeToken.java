/*
 * Keeps the generic ArrayList-of-TtsZhuboAllListBean type at runtime, so Gson can rebuild that
 * list from JSON with its element type intact.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class TtsZhuboListTypeToken extends TypeToken<ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>> {
    public TtsZhuboListTypeToken() {}
}
