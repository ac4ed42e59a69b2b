package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class AppBootupResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
  public final ApiClient reader;
  public final Gson gson;

  public AppBootupResponseMapper(ApiClient reader, Gson gson) {
    this.reader = reader;
    this.gson = gson;
  }

  @Override
  public ResultV2<?> apply(ResponseBody response) throws Exception {
    // Decrypt first, because the "rc" test reads plain text and not the raw body.
    String json = reader.decryptResponse(response);
    // This is a substring match; without "rc" the result is an empty ResultV2.
    return json.contains("rc") ? gson.fromJson(json, new AppBootupTypeToken().getType()) : new ResultV2();
  }
}
