package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.DelWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * DelWorkConverter parses into ResultV2<DelWorkResponse> through this token's b field.
 */
class DelWorkTypeToken extends a_2<ResultV2<DelWorkResponse>> {
    public DelWorkTypeToken() {}
}
