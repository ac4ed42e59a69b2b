/*
 * ResultV2<String> as a runtime Type, so Gson reads the payload as text.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class StringTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<String>> {
}
