package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;

import c6.a_2;

/**
 * The generic superclass argument ResultV2<SignWorkResponse> stays visible to reflection at
 * runtime.
 */
class SignWorkTypeToken extends a_2<ResultV2<SignWorkResponse>> {
    public SignWorkTypeToken() {}
}
