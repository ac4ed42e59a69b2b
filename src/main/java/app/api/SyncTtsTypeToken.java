/*
 * Keeps ResultV2<SyncTtsResponse> intact past erasure so Gson can build the typed payload.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SyncTtsResponse;

class SyncTtsTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<SyncTtsResponse>> {
}
