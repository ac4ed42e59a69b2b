package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SmsCodeResponse;

import c6.a_2;

/**
 * Keeps the full ResultV2<SmsCodeResponse> type, which a plain class literal would lose.
 */
class SmsCodeTypeToken extends a_2<ResultV2<SmsCodeResponse>> {
    public SmsCodeTypeToken() {}
}
