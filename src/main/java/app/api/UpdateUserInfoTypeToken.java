package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UpdateUserInfoResponse;

import c6.a_2;

/**
 * ResultV2ConverterC parses into ResultV2<UpdateUserInfoResponse> through this token's b field.
 */
class UpdateUserInfoTypeToken extends a_2<ResultV2<UpdateUserInfoResponse>> {
    public UpdateUserInfoTypeToken() {}
}
