package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UpdateUserInfoResponse;

import com.google.gson.reflect.TypeToken;

/**
 * ResultV2ConverterC parses into ResultV2<UpdateUserInfoResponse> through this token's getType().
 */
class UpdateUserInfoTypeToken extends TypeToken<ResultV2<UpdateUserInfoResponse>> {
    public UpdateUserInfoTypeToken() {}
}
