/*
 * Captures BaseResponse<List<RefundMsgResponse>> as a runtime Type, so parseRefundMsgListResponse
 * gets typed list elements from Gson.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RefundMsgListToken extends TypeToken<BaseResponse<List<RefundMsgResponse>>> {
}
