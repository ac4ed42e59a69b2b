/*
 * Captures ResultV2<PicExamineResponse> as a runtime Type so Gson can fill the typed payload.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class PicExamineTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<PicExamineResponse>> {
}
