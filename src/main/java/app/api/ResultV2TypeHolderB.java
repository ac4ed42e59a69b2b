package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes ResultV2<QryLiveWorkResponse> as the type argument; ResultV2ResponseMapperB (live work detail) hands it to Gson.
 */
class ResultV2TypeHolderB extends TypeToken<ResultV2<QryLiveWorkResponse>> {
    public ResultV2TypeHolderB() {}
}
