/*
 * Maps an encrypted body to a QryUserJbVipListResponse for RxJava: ApiClient.decryptResponse
 * yields JSON text, which Gson parses by class into the result.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link QryUserJbVipListResponse}.
 * Bodies without an "rc" field yield an empty response.
 */
public final class QryUserJbVipListResponseMapper implements io.reactivex.functions.Function<ResponseBody, QryUserJbVipListResponse> {
    public final ApiClient reader;
    public final Gson gson;

    public QryUserJbVipListResponseMapper(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public QryUserJbVipListResponse apply(ResponseBody response) throws Exception {
        String json = reader.decryptResponse(response);
        // Only a substring check: a value such as "src" also contains "rc" and passes, so such
        // text still reaches Gson.
        if (json.contains("rc")) {
            return gson.fromJson(json, QryUserJbVipListResponse.class);
        } else {
            return new QryUserJbVipListResponse();
        }
    }
}
