/*
 * Decrypts a response body through ApiClient and parses the text with Gson into a
 * QryTextNumResponse, for use as an RxJava map function.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTextNumResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class QryTextNumConverter implements Function {

    public final Gson gson;
    public final ApiClient reader;

    public QryTextNumConverter(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        // 此处解密
        String decrypt = reader.decryptResponse(responseBody);
        // This is a substring test: text lacking "rc" anywhere returns an empty QryTextNumResponse
        // without calling Gson.
        if (!decrypt.contains("rc")) {
            return new QryTextNumResponse();
        }
        return gson.fromJson(decrypt, QryTextNumResponse.class);
    }
}
