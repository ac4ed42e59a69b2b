/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<EmotionListBean> at runtime for
 * deserializing JSON arrays.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.EmotionListBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class EmotionListType extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListType() {}
}
