package api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Order list of the refund screen, sent like the calls of ApiService.
 */
public interface OrderService {
    @FormUrlEncoded
    @POST("/v2base/business/qryorderlist")
    Observable<ResponseBody> listOrders(@FieldMap Map<String, Object> params);
}
