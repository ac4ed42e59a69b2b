package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Uses raw ResultV2, so the payload's generic type argument stays unspecified.
 */
class ResultV2TypeToken extends a_2<ResultV2> {
    public ResultV2TypeToken() {}
}
