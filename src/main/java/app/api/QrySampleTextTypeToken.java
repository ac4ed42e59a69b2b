package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<QrySampleTextResponse> as the type argument; QrySampleTextResponseMapper hands it
 * to Gson.
 */
class QrySampleTextTypeToken extends c6.a_2<ResultV2<QrySampleTextResponse>> {
}
