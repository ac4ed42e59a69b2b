/*
 * Forwards an OkHttp call's outcome to an HttpCallback and then dismisses the given progress
 * dialog.
 */
package app.api;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ProgressDismissCallbackSecond implements Callback {

    public final HttpClientHolder.HttpCallback callback;
    public final CustomProgressDialog dialog;

    public ProgressDismissCallbackSecond(HttpClientHolder.HttpCallback callback, CustomProgressDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(e);
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The finally block dismisses the dialog even when the callback throws, for example an
        // IOException while reading the body.
        try {
            callback.onResponse(response);
        } finally {
            dialog.dismiss();
        }
    }
}
