/*
 * ResultV2<Object> for Gson: the payload stays untyped, as maps, lists or primitives.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

class ObjectTypeToken extends com.google.gson.reflect.TypeToken<ResultV2<Object>> {
}
