package app.api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Upload service: the multipart body already carries the file with req, sec, qf and iv.
 */
public interface ApiInterface {
    @POST("/v2app/peiyin/music/univeruploadv2")
    Observable<ResponseBody> upload(@Body MultipartBody body);
}
