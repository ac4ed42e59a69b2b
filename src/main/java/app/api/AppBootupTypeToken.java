/*
 * Keeps ResultV2<AppBootupResponse2> at runtime; AppBootupResponseMapper passes its getType() to
 * Gson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class AppBootupTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<AppBootupResponse2>> {
}
