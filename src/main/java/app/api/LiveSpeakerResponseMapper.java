/*
 * Decrypts a reply with ApiClient.decryptResponse and, in an RxJava map step, lets Gson build a
 * LiveSpeakerV2Response from the resulting JSON text.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerV2Response;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link LiveSpeakerV2Response}.
 * Bodies without an "rc" field yield an empty response.
 */
public final class LiveSpeakerResponseMapper implements io.reactivex.functions.Function<ResponseBody, LiveSpeakerV2Response> {
    public final ApiClient reader;
    public final Gson gson;

    public LiveSpeakerResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public LiveSpeakerV2Response apply(ResponseBody response) throws Exception {
        String json = reader.decryptResponse(response);
        // Any occurrence of "rc" passes, even inside a value; when Gson parses, fields absent from
        // the JSON keep their defaults.
        if (json.contains("rc")) {
            return gson.fromJson(json, LiveSpeakerV2Response.class);
        } else {
            return new LiveSpeakerV2Response();
        }
    }
}
