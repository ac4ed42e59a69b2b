package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.FeedbackResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<FeedbackResponse> as the type argument; FeedbackResponseMapper hands its b field
 * to Gson.
 */
class FeedbackTypeToken extends c6.a_2<ResultV2<FeedbackResponse>> {
}
