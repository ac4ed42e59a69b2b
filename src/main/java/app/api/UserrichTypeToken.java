package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * The payload type is the nested UserrichBean, not the whole LoginWechatResponse, wrapped in
 * ResultV2.
 */
class UserrichTypeToken extends a_2<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserrichTypeToken() {}
}
