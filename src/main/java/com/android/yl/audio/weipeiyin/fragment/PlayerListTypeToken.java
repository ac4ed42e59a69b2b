/*
 * TypeToken subclass whose getType gives List<ZhuboListBean>, so Gson can parse a JSON array into
 * that generic list.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PlayerListTypeToken extends TypeToken<List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean>> {
}
