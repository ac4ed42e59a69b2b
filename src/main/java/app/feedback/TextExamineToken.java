/*
 * Captures BaseResponse<TextExamineResponse> as a runtime Type, so parseTextExamineResponse gets a
 * typed model from Gson.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;

import com.google.gson.reflect.TypeToken;

class TextExamineToken extends TypeToken<BaseResponse<TextExamineResponse>> {
}
