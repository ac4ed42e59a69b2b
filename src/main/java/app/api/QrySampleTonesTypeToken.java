/*
 * Records ResultV2<QrySampleTonesResponse> at runtime; QrySampleTonesResponseMapper hands its
 * getType() to Gson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTonesResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class QrySampleTonesTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<QrySampleTonesResponse>> {
}
