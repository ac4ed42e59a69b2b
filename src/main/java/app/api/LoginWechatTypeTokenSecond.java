package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Same target type as LoginWechatTypeToken2, with the generic argument kept in the superclass
 * signature.
 */
class LoginWechatTypeTokenSecond extends a_2<ResultV2<LoginWechatResponse>> {
    public LoginWechatTypeTokenSecond() {}
}
