package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class QrySampleTonesResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
    public final ApiClient reader;
    public final Gson gson;

    public QrySampleTonesResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public ResultV2<?> apply(ResponseBody response) throws Exception {
        // Decryption comes first, because the test and the parse both read the decrypted string.
        String json = reader.decryptResponse(response);
        // Substring match on "rc"; malformed JSON containing it makes Gson throw out of apply.
        return json.contains("rc") ? gson.fromJson(json, new QrySampleTonesTypeToken().getType()) : new ResultV2();
    }
}
