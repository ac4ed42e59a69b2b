package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Parses the deluser answer of SecurityActivity into ResultV2<Object>.
 */
public final class CancelAccountResponseMapper implements io.reactivex.functions.Function<ResponseBody, ResultV2<?>> {
  public final ApiClient reader;
  public final Gson gson;

  public CancelAccountResponseMapper(ApiClient reader, Gson gson) {
    this.reader = reader;
    this.gson = gson;
  }

  @Override
  public ResultV2<?> apply(ResponseBody response) throws Exception {
    // "rc" is looked for in the decrypted text; a body without it gives an empty ResultV2.
    String json = reader.decryptResponse(response);
    return json.contains("rc") ? gson.fromJson(json, new ObjectTypeToken().getType()) : new ResultV2();
  }
}
