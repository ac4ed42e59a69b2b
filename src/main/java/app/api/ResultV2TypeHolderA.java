package app.api;

import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes ResultV2<ReportResponse> as the type argument; ResultV2ResponseMapper (report submit) hands it to Gson.
 */
class ResultV2TypeHolderA extends TypeToken<ResultV2<ReportResponse>> {
    public ResultV2TypeHolderA() {}
}
