/*
 * Captures the generic type ResultV2<QryTtsZhuboResponse> so that Gson.fromJson can build the
 * typed result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class QryTtsZhuboTypeToken extends TypeToken<ResultV2<QryTtsZhuboResponse>> {
    public QryTtsZhuboTypeToken() {}
}
