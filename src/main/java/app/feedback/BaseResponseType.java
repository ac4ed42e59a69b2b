/*
 * Gson type token capturing the raw, unparameterized BaseResponse type.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;

class BaseResponseType extends com.google.gson.reflect.TypeToken<BaseResponse>{}
