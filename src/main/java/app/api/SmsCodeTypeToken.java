/*
 * Captures ResultV2<SmsCodeResponse> as a full generic Type for Gson.fromJson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SmsCodeResponse;

import com.google.gson.reflect.TypeToken;

class SmsCodeTypeToken extends TypeToken<ResultV2<SmsCodeResponse>> {
    public SmsCodeTypeToken() {}
}
