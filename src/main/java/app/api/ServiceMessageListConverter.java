/*
 * Decrypts a response body through ApiClient and parses the text with Gson into
 * ResultV2<List<ServiceMessageBean>> via ServiceMessageListTypeToken, as an RxJava map function.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ServiceMessageListConverter implements Function {

    public final Gson gson;
    public final ApiClient reader;

    public ServiceMessageListConverter(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        // 此处解密
        String decrypt = reader.decryptResponse(responseBody);
        // Text without the substring "rc" skips parsing and returns an empty raw ResultV2, so the
        // caller gets an object instead of a parse attempt.
        if (!decrypt.contains("rc")) {
            return new ResultV2();
        }
        return gson.fromJson(decrypt, new ServiceMessageListTypeToken().getType());
    }
}
