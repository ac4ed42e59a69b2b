/*
 * Produces a VideoWatermarkResponse from an encrypted body in an RxJava map: the body is decrypted
 * by ApiClient.decryptResponse, then Gson reads the JSON by class.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.VideoWatermarkResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link VideoWatermarkResponse}.
 * Bodies without an "rc" field yield an empty response.
 */
public final class VideoWatermarkResponseMapper implements io.reactivex.functions.Function<ResponseBody, VideoWatermarkResponse> {
    public final ApiClient reader;
    public final Gson gson;

    public VideoWatermarkResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public VideoWatermarkResponse apply(ResponseBody response) throws Exception {
        String json = reader.decryptResponse(response);
        // The test matches "rc" as plain text, so a body like {"url":"src.mp4"} would also be
        // parsed rather than replaced.
        if (json.contains("rc")) {
            return gson.fromJson(json, VideoWatermarkResponse.class);
        } else {
            return new VideoWatermarkResponse();
        }
    }
}
