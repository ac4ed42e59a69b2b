package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.EmotionListBean;

import java.util.ArrayList;

import c6.TypeHolder;

/**
 * Subclassing keeps the ArrayList<EmotionListBean> type argument readable at run time.
 */
class EmotionListType extends TypeHolder<ArrayList<EmotionListBean>> {
    public EmotionListType() {}
}
