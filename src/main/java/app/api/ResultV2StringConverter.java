/*
 * Decrypts a response body through ApiClient and parses the text with Gson into ResultV2<String>
 * via ResultV2StringTypeToken, as an RxJava map function.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ResultV2StringConverter implements Function {

    public final Gson gson;
    public final ApiClient reader;

    public ResultV2StringConverter(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        // 此处解密
        String decrypt = reader.decryptResponse(responseBody);
        // Text without the substring "rc" skips parsing and returns an empty raw ResultV2 in place
        // of the typed result.
        if (!decrypt.contains("rc")) {
            return new ResultV2();
        }
        return gson.fromJson(decrypt, new ResultV2StringTypeToken().getType());
    }
}
