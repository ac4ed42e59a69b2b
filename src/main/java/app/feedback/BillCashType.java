/*
 * Gson type token for a BaseResponse whose model is a BillCashResponse.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;

class BillCashType extends com.google.gson.reflect.TypeToken<BaseResponse<BillCashResponse>> {

}
