/*
 * Turns an encrypted reply into a LiveSpeakerDetailResponse inside an RxJava map step:
 * ApiClient.decryptResponse yields a JSON string, and Gson builds the object from it by class.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerDetailResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link LiveSpeakerDetailResponse}.
 * Bodies without an "rc" field yield an empty response.
 */
public final class LiveSpeakerDetailResponseMapper implements io.reactivex.functions.Function<ResponseBody, LiveSpeakerDetailResponse> {
    public final ApiClient reader;
    public final Gson gson;

    public LiveSpeakerDetailResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public LiveSpeakerDetailResponse apply(ResponseBody response) throws Exception {
        String json = reader.decryptResponse(response);
        // A bare substring test: "rc" anywhere counts, so a body like {"msg":"src"} is still
        // handed to Gson.
        if (json.contains("rc")) {
            return gson.fromJson(json, LiveSpeakerDetailResponse.class);
        } else {
            return new LiveSpeakerDetailResponse();
        }
    }
}
