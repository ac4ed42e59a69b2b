/*
 * Captures the generic type ResultV2<LoginWechatResponse> so that Gson.fromJson can build the
 * typed result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class LoginWechatTypeToken2 extends TypeToken<ResultV2<LoginWechatResponse>> {
    public LoginWechatTypeToken2() {}
}
