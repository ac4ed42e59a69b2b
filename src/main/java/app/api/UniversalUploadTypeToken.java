/*
 * Captures ResultV2<UniversalUploadResponse> as a full generic Type for Gson to parse against.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class UniversalUploadTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<UniversalUploadResponse>> {
}
