package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class CrtLiveWorkResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
  public final ApiClient reader;
  public final Gson gson;

  public CrtLiveWorkResponseMapper(ApiClient reader, Gson gson) {
    this.reader = reader;
    this.gson = gson;
  }

  @Override
  public ResultV2<?> apply(ResponseBody response) throws Exception {
    // Decrypt before the check, because "rc" is looked for in plain text only.
    String json = reader.decryptResponse(response);
    // This is a substring match; a body without "rc" gives an empty ResultV2.
    return json.contains("rc") ? gson.fromJson(json, new CrtLiveWorkTypeToken().getType()) : new ResultV2();
  }
}
