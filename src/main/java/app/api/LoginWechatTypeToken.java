/*
 * Keeps ResultV2<LoginWechatResponse> as a full generic Type, letting Gson parse the nested
 * payload.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class LoginWechatTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<LoginWechatResponse>> {
}
