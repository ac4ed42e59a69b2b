/*
 * Records ResultV2<CrtLiveWorkResponse> at runtime; CrtLiveWorkResponseMapper gives its getType()
 * to Gson for parsing.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.CrtLiveWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class CrtLiveWorkTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<CrtLiveWorkResponse>> {
}
