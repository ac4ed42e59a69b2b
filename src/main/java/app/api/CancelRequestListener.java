/*
 * Ties a progress dialog to one HTTP request: when the dialog is cancelled, the matching OkHttp
 * call is cancelled and the dialog is dismissed. The dispatcher's queued list and then its running
 * list are searched, so the call stops whether it is still waiting or already in flight.
 */
package app.api;

import android.content.DialogInterface;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import okhttp3.Call;
import okhttp3.Request;

public final class CancelRequestListener implements DialogInterface.OnCancelListener {
  public final HttpClientHolder httpClientHolder;
  public final Request request;
  public final CustomProgressDialog progressDialog;

  public CancelRequestListener(HttpClientHolder clientHolder, Request request, CustomProgressDialog progressDialog) {
    this.httpClientHolder = clientHolder;
    this.request = request;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (!httpClientHolder.client.newCall(request).isCanceled()) {
      for (Call call : httpClientHolder.client.dispatcher().queuedCalls()) {
        // Reference equality: only calls built from this exact Request object match.
        if (call.request() == request) {
          call.cancel();
        }
      }
      for (Call call : httpClientHolder.client.dispatcher().runningCalls()) {
        if (call.request() == request) {
          call.cancel();
        }
      }
      progressDialog.dismiss();
    }
  }
}
