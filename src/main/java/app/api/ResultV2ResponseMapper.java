package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class ResultV2ResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
  public final ApiClient reader;
  public final Gson gson;

  public ResultV2ResponseMapper(ApiClient reader, Gson gson) {
    this.reader = reader;
    this.gson = gson;
  }

  @Override
  public ResultV2<?> apply(ResponseBody response) throws Exception {
    // The "rc" test and Gson both read the decrypted text, so decryption must run first.
    String json = reader.decryptResponse(response);
    // This is a substring match, so "rc" anywhere in the text counts.
    return json.contains("rc") ? gson.fromJson(json, new ResultV2TypeHolderA().getType()) : new ResultV2();
  }
}
