/*
 * Captures the generic type ResultV2<WorkListResponse> so that Gson.fromJson can build the typed
 * result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;

import com.google.gson.reflect.TypeToken;

class WorkListTypeToken extends TypeToken<ResultV2<WorkListResponse>> {
    public WorkListTypeToken() {}
}
