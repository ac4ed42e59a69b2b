/*
 * Captures the generic type ResultV2<CashOrderResponse2> so that CashOrderConverter can hand it to
 * Gson.fromJson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class CashOrderTypeToken2 extends TypeToken<ResultV2<CashOrderResponse2>> {
    public CashOrderTypeToken2() {}
}
