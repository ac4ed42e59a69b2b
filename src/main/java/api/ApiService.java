/*
 * Declares seven form calls as Retrofit POST methods, each returning the raw ResponseBody and
 * leaving parsing to the caller. Every method is @FormUrlEncoded, so Retrofit builds a FormBody,
 * the body type AppInterceptor checks before it rewrites a call.
 */
package api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls of the feedback, report and refund screens. The fields go out as a form, which
 * app.interceptor.AppInterceptor encrypts; answers are decrypted by app.feedback.ResponseParser.
 */
public interface ApiService {
    /**
     * Each map entry becomes one form field. Retrofit rejects a null map or a null value with
     * IllegalArgumentException. The leading slash in each path resolves it against the host root
     * of the base URL.
     */
    @FormUrlEncoded
    @POST("/v2app/feedback/picexamine")
    Observable<ResponseBody> picExamine(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/v2app/feedback/examinetext")
    Observable<ResponseBody> examineText(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v2app/feedback/checksensitive")
    Observable<ResponseBody> checkSensitiveText(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v2app/coil/qryreportlist")
    Observable<ResponseBody> getReportList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/v2app/coil/reportquestion")
    Observable<ResponseBody> reportQuestion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/v2base/business/qryrefundmsglist")
    Observable<ResponseBody> getRefundMsgList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/v2base/business/addrefundmsg")
    Observable<ResponseBody> addRefundMsg(@FieldMap Map<String, Object> params);
}
