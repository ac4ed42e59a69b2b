/*
 * Keeps the generic list-of-SampletextListBean type at runtime, so Gson can build typed items from
 * the JSON string in TextExampleFragment.onCreate.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TextExampleListTypeToken extends TypeToken<List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean>> {
    public TextExampleListTypeToken() {}
}
