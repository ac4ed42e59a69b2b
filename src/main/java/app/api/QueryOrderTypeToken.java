/*
 * Captures the generic type ResultV2<BaseQueryOrderResponse2> so that Gson.fromJson can build the
 * typed result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class QueryOrderTypeToken extends TypeToken<ResultV2<BaseQueryOrderResponse2>> {
    public QueryOrderTypeToken() {}
}
