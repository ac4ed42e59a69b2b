package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class ResultV2ResponseMapperB implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
  public final ApiClient reader;
  public final Gson gson;

  public ResultV2ResponseMapperB(ApiClient reader, Gson gson) {
    this.reader = reader;
    this.gson = gson;
  }

  @Override
  public ResultV2<?> apply(ResponseBody response) throws Exception {
    // The check and the parse act on decrypted text, never on the raw body.
    String json = reader.decryptResponse(response);
    // Plain substring test: "rc" inside any key or value selects Gson parsing.
    return json.contains("rc") ? gson.fromJson(json, new ResultV2TypeHolderB().getType()) : new ResultV2();
  }
}
