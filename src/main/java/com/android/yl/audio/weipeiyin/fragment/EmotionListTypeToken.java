/*
 * Captures ArrayList<EmotionListBean> as a generic type so Gson.fromJson can parse an emotion JSON
 * array.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.google.gson.reflect.TypeToken;

import com.android.yl.audio.weipeiyin.bean.EmotionListBean;

import java.util.ArrayList;

class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken() {
    }
}
