package app.api;

import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<PicExamineResponse> as the superclass type argument, which stays readable at
 * runtime.
 */
class PicExamineTypeToken extends c6.a_2<ResultV2<PicExamineResponse>> {
}
