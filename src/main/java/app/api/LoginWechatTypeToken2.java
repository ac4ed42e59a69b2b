package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Declares ResultV2<LoginWechatResponse> as the superclass argument, which reflection can retrieve
 * at runtime.
 */
class LoginWechatTypeToken2 extends a_2<ResultV2<LoginWechatResponse>> {
    public LoginWechatTypeToken2() {}
}
