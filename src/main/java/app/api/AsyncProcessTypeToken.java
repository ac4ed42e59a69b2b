package app.api;

import com.android.yl.audio.weipeiyin.bean.AsyncProcessResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<AsyncProcessResponse> as the superclass type argument, which stays readable at
 * runtime.
 */
class AsyncProcessTypeToken extends c6.a_2<ResultV2<AsyncProcessResponse>> {
}
