/*
 * Captures ResultV2 of the nested LoginWechatResponse.UserrichBean type so that Gson.fromJson can
 * build the typed result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class UserrichTypeToken extends TypeToken<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserrichTypeToken() {}
}
