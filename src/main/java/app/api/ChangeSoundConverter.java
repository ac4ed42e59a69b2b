/*
 * Decrypts a response body through ApiClient and parses the text with Gson into a
 * ChangeSoundResponse, for use as an RxJava map function.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ChangeSoundResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ChangeSoundConverter implements Function {

    public final Gson gson;
    public final ApiClient reader;

    public ChangeSoundConverter(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        // 此处解密
        String decrypt = reader.decryptResponse(responseBody);
        // This is a substring check: text lacking "rc" anywhere returns an empty
        // ChangeSoundResponse rather than going to Gson.
        if (!decrypt.contains("rc")) {
            return new ChangeSoundResponse();
        }
        return gson.fromJson(decrypt, ChangeSoundResponse.class);
    }
}
