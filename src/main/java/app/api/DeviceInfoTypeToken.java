/*
 * Captures ResultV2<DeviceInfoResponse> as a full generic Type, which ResultV2ConverterD passes to
 * Gson.fromJson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.DeviceInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class DeviceInfoTypeToken extends TypeToken<ResultV2<DeviceInfoResponse>> {
    public DeviceInfoTypeToken() {}
}
