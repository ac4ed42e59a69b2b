/*
 * Holds ResultV2<CashOrderResponse2> as a runtime Type for Gson, which erasure would otherwise
 * lose.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class CashOrderTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<CashOrderResponse2>> {
}
