package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.DeviceInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * This pins ResultV2<DeviceInfoResponse> in the class signature, where erasure cannot remove it.
 */
class DeviceInfoTypeToken extends a_2<ResultV2<DeviceInfoResponse>> {
    public DeviceInfoTypeToken() {}
}
