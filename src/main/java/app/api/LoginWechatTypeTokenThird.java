package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Carries ResultV2<LoginWechatResponse> in its generic superclass, which erasure leaves intact.
 */
class LoginWechatTypeTokenThird extends a_2<ResultV2<LoginWechatResponse>> {
    public LoginWechatTypeTokenThird() {}
}
