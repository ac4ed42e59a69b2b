/*
 * Gson type token that keeps the generic type ResultV2<OssSignResponse>, so getOssSign can parse
 * the decrypted reply.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.OssSignResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class OssSignResultType extends TypeToken<ResultV2<OssSignResponse>> {
    public OssSignResultType() {
    }
}
