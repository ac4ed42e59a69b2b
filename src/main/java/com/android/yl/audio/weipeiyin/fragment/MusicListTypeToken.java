/*
 * Keeps the generic list-of-BgmusicListBean type at runtime, so that Gson can build typed items
 * from the JSON list string in OnlineMusicListFragment.onCreate.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.v2model.QryBgMusicResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class MusicListTypeToken extends TypeToken<List<QryBgMusicResponse.ModelBean.BgmusicListBean>> {
    public MusicListTypeToken() {}
}
