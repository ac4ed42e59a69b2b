package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class QrySampleTextResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
    public final ApiClient reader;
    public final Gson gson;

    public QrySampleTextResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public ResultV2<?> apply(ResponseBody response) throws Exception {
        // The "rc" test needs plain text, so decryption has to run first.
        String json = reader.decryptResponse(response);
        // "rc" anywhere, even in a value, selects Gson; otherwise the result is an empty ResultV2.
        return json.contains("rc") ? gson.fromJson(json, new QrySampleTextTypeToken().getType()) : new ResultV2();
    }
}
