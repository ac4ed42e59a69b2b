/*
 * Captures ResultV2<QryLiveWorkListResponse> for Gson, whose fromJson needs a parameterized Type
 * that a class literal cannot express.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class LiveWorkListTypeToken extends TypeToken<ResultV2<QryLiveWorkListResponse>> {
    public LiveWorkListTypeToken() {}
}
