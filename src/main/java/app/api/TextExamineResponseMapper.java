package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Maps {@link ResponseBody} into {@link ResultV2} of a specific type.
 * Bodies without an "rc" field yield an empty {@link ResultV2}.
 */
public final class TextExamineResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
  public final ApiClient reader;
  public final Gson gson;

  public TextExamineResponseMapper(ApiClient reader, Gson gson) {
    this.reader = reader;
    this.gson = gson;
  }

  @Override
  public ResultV2<?> apply(ResponseBody response) throws Exception {
    // The check and the parse both need the decrypted text, so decryption comes first.
    String json = reader.decryptResponse(response);
    // Substring test only: "rc" anywhere in the text counts.
    return json.contains("rc") ? gson.fromJson(json, new TextExamineTypeToken().getType()) : new ResultV2();
  }
}
