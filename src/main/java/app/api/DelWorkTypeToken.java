package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.DelWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * DelWorkConverter parses into ResultV2<DelWorkResponse> through this token's getType().
 */
class DelWorkTypeToken extends TypeToken<ResultV2<DelWorkResponse>> {
    public DelWorkTypeToken() {}
}
