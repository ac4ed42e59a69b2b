/*
 * Captures ResultV2<LoginWechatResponse> as a full generic Type, the same target as
 * LoginWechatTypeToken2, for Gson.fromJson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class LoginWechatTypeTokenSecond extends TypeToken<ResultV2<LoginWechatResponse>> {
    public LoginWechatTypeTokenSecond() {}
}
