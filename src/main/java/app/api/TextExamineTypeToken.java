/*
 * Records ResultV2<TextExamineResponse> at runtime; TextExamineResponseMapper passes its getType()
 * to Gson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class TextExamineTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<TextExamineResponse>> {
}
