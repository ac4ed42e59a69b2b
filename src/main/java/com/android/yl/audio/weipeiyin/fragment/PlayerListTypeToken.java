package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

import reflect.TypeHolder;

/**
 * Subclassing keeps the List element type available through its type field.
 */
class PlayerListTypeToken extends TypeHolder<List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean>> {
}
