/*
 * Gson type token for a BaseResponse whose model is a UniversalUploadResponse.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;

class UniversalUploadType extends com.google.gson.reflect.TypeToken<BaseResponse<UniversalUploadResponse>> {

}
