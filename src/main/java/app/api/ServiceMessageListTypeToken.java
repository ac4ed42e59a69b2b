/*
 * Captures ResultV2<List<ServiceMessageBean>>, keeping the list's element type so Gson builds
 * ServiceMessageBean objects rather than maps.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ServiceMessageListTypeToken extends TypeToken<ResultV2<List<ServiceMessageBean>>> {
    public ServiceMessageListTypeToken() {}
}
