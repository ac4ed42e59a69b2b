package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class FeedbackResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
    public final ApiClient reader;
    public final Gson gson;

    public FeedbackResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public ResultV2<?> apply(ResponseBody response) throws Exception {
        // The "rc" test runs on the decrypted text, so decryption must come first.
        String json = reader.decryptResponse(response);
        // This is a substring match; without "rc" the result is a fresh, empty ResultV2.
        return json.contains("rc") ? gson.fromJson(json, new FeedbackTypeToken().getType()) : new ResultV2();
    }
}
