/*
 * Gives Gson the raw ResultV2 type, with no type argument.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class ResultV2TypeToken extends TypeToken<ResultV2> {
    public ResultV2TypeToken() {}
}
