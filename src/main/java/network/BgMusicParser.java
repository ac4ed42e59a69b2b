/*
 * Maps a background music response body to QryBgMusicResponse: ApiClient decrypts the body to JSON
 * text, and Gson parses that text.
 */
package network;

import com.android.yl.audio.weipeiyin.bean.v2model.QryBgMusicResponse;
import com.google.gson.Gson;

import app.api.ApiClient;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Decrypts the background music answer into QryBgMusicResponse; a body without "rc" gives an
 * empty response.
 */
public final class BgMusicParser implements Function<ResponseBody, QryBgMusicResponse> {
    public final ApiClient reader;
    public final Gson gson;

    public BgMusicParser(ApiClient reader, Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public QryBgMusicResponse apply(ResponseBody response) throws Exception {
        String json = reader.decryptResponse(response);
        // This is a plain substring test: decrypted text that lacks "rc" anywhere gives a
        // default-constructed response and is never parsed.
        if (!json.contains("rc")) {
            return new QryBgMusicResponse();
        }
        return gson.fromJson(json, QryBgMusicResponse.class);
    }
}
