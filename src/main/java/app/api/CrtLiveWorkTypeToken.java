package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.CrtLiveWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<CrtLiveWorkResponse> as the type argument; CrtLiveWorkResponseMapper hands it to
 * Gson.
 */
class CrtLiveWorkTypeToken extends c6.a_2<ResultV2<CrtLiveWorkResponse>> {
}
