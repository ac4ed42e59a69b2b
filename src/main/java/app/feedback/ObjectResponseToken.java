/*
 * Captures BaseResponse<Object> as a runtime Type for the Gson call in parseObjectResponse.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;

import com.google.gson.reflect.TypeToken;

class ObjectResponseToken extends TypeToken<BaseResponse<Object>> {
}
