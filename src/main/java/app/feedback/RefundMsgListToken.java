package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;

import java.util.List;

import reflect.TypeHolder;

/**
 * Its type field gives Gson the full BaseResponse<List<RefundMsgResponse>> type, list element type
 * included.
 */
class RefundMsgListToken extends TypeHolder<BaseResponse<List<RefundMsgResponse>>> {
}
