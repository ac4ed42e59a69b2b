/*
 * Maps an encrypted response body to an AudioChangeParamResponse inside an RxJava chain: ApiClient
 * decrypts the body to text, which Gson then parses.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.AudioChangeParamResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class AudioChangeParamConverter implements Function {

    public final Gson gson;
    public final ApiClient reader;

    public AudioChangeParamConverter(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        // 此处解密
        String decrypt = reader.decryptResponse(responseBody);
        // This is a plain substring test, so text holding "rc" anywhere gets parsed; otherwise an
        // empty response object is returned instead of attempting a parse.
        if (!decrypt.contains("rc")) {
            return new AudioChangeParamResponse();
        }
        return gson.fromJson(decrypt, AudioChangeParamResponse.class);
    }
}
