package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * CashOrderConverter reads b from this token to parse ResultV2<CashOrderResponse2>.
 */
class CashOrderTypeToken2 extends a_2<ResultV2<CashOrderResponse2>> {
    public CashOrderTypeToken2() {}
}
