/*
 * Captures ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean> as a generic type so
 * editWorksEventBus can rebuild the cached speaker groups from JSON.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.google.gson.reflect.TypeToken;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

class SpeakerListTypeToken extends TypeToken<ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>> {
    public SpeakerListTypeToken() {
    }
}
