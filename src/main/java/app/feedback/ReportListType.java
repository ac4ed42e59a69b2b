/*
 * Gson type token for a BaseResponse whose model is a list of ReportResponse.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;

import java.util.List;

class ReportListType extends com.google.gson.reflect.TypeToken<BaseResponse<List<ReportResponse>>> {}
