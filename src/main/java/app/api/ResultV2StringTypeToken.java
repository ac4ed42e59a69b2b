package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Subclassing keeps ResultV2<String> readable at runtime despite generic type erasure.
 */
class ResultV2StringTypeToken extends a_2<ResultV2<String>> {
    public ResultV2StringTypeToken() {}
}
