/*
 * Holds ResultV2<UpdateInfoResponse> as a runtime Type, keeping the payload class for Gson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UpdateInfoResponse;

class UpdateInfoTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<UpdateInfoResponse>> {
}
