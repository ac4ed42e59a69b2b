package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UptLiveWorkResponse;

import c6.a_2;

/**
 * Declares ResultV2<UptLiveWorkResponse> in its superclass so the argument can be read by
 * reflection.
 */
class UptLiveWorkTypeToken extends a_2<ResultV2<UptLiveWorkResponse>> {
    public UptLiveWorkTypeToken() {}
}
