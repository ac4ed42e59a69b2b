/*
 * Captures the generic type ResultV2<SignWorkResponse> so that Gson.fromJson can build the typed
 * result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;

import com.google.gson.reflect.TypeToken;

class SignWorkTypeToken extends TypeToken<ResultV2<SignWorkResponse>> {
    public SignWorkTypeToken() {}
}
