package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Pins ResultV2<BaseQueryOrderResponse2> in the superclass signature so reflection can read it at
 * runtime.
 */
class QueryOrderTypeToken extends a_2<ResultV2<BaseQueryOrderResponse2>> {
    public QueryOrderTypeToken() {}
}
