/*
 * Bridges OkHttp's Callback to HttpClientHolder.HttpCallback by dropping the Call argument, so the
 * wrapped callback sees only the IOException or the Response.
 */
package app.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackAdapterSecond implements Callback {

    public final HttpClientHolder.HttpCallback callback;

    public CallbackAdapterSecond(HttpClientHolder.HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        callback.onResponse(response);
    }
}
