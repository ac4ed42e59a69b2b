/*
 * Captures the generic type ResultV2<UptLiveWorkResponse> so that Gson.fromJson can build the
 * typed result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UptLiveWorkResponse;

import com.google.gson.reflect.TypeToken;

class UptLiveWorkTypeToken extends TypeToken<ResultV2<UptLiveWorkResponse>> {
    public UptLiveWorkTypeToken() {}
}
