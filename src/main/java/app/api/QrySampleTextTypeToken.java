/*
 * Records ResultV2<QrySampleTextResponse> at runtime; QrySampleTextResponseMapper hands its
 * getType() to Gson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class QrySampleTextTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<QrySampleTextResponse>> {
}
