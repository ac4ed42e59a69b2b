/*
 * Captures ResultV2<String> as a generic Type for Gson.fromJson.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class ResultV2StringTypeToken extends TypeToken<ResultV2<String>> {
    public ResultV2StringTypeToken() {}
}
