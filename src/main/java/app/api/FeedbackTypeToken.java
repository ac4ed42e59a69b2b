package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.FeedbackResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<FeedbackResponse> as the type argument; FeedbackResponseMapper hands its getType()
 * to Gson.
 */
class FeedbackTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<FeedbackResponse>> {
}
