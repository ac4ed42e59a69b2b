package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;

import reflect.TypeHolder;

/**
 * Type token that lets Gson build BaseResponse<TextExamineResponse> from the decrypted reply.
 */
class TextExamineToken extends TypeHolder<BaseResponse<TextExamineResponse>> {
}
