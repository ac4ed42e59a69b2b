/*
 * Declares the server endpoints as a Retrofit interface; Retrofit generates the implementation at
 * runtime and turns each method call into one HTTP request. Each fixed path starts with a slash,
 * so it replaces any path on the configured base URL and keeps only its scheme, host and port. The
 * interface holds no state: threading, subscription and decryption of the replies all belong to
 * callers.
 */
package app.api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Peiyin API.
 */
public interface PeiyinApiService {
    /**
     * Every method except downloadUrl takes one RequestBody and names a fixed path under either
     * /v2base or /v2app. All results are raw ResponseBody values, which the mappers in this
     * package decrypt before any JSON parsing. ossSign alone returns Call instead of Observable, so
     * callers must handle it apart from the other calls.
     */
    @POST("/v2base/common/osssign")
    Call<ResponseBody> ossSign(@Body RequestBody body);

    /**
     * From here on each method returns a cold Observable: the POST is sent only on subscribe, and
     * each further subscription sends it again.
     */
    @POST("/v2base/common/updatedeviceinfo")
    Observable<ResponseBody> updateDeviceInfo(@Body RequestBody body);

    /**
     * The Java method name never reaches the wire; only the path string and the body decide the
     * request, so renaming a method is harmless while editing a path changes the route.
     */
    @POST("/v2app/peiyin/work/qryliveworklist")
    Observable<ResponseBody> queryLiveWorkList(@Body RequestBody body);

    @POST("/v2base/user/userlogin")
    Observable<ResponseBody> userLogin(@Body RequestBody body);

    /**
     * This path keeps its mixed case, asyncProcess/selectProcess, and Retrofit sends the letters
     * exactly as written.
     */
    @POST("/v2app/peiyin/asyncProcess/selectProcess")
    Observable<ResponseBody> selectAsyncProcess(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrytextnum")
    Observable<ResponseBody> queryTextNum(@Body RequestBody body);

    @POST("/v2app/peiyin/watermarkapp")
    Observable<ResponseBody> watermarkApp(@Body RequestBody body);

    /**
     * login4aliyun and login4wechat both sit under /v2base/thirdlogin; only the last path segment
     * differs.
     */
    @POST("/v2base/thirdlogin/login4aliyun")
    Observable<ResponseBody> loginAliyun(@Body RequestBody body);

    @POST("/v2base/business/cashorder")
    Observable<ResponseBody> cashOrder(@Body RequestBody body);

    @POST("/v2app/pptx/addfilesign")
    Observable<ResponseBody> addFileSign(@Body RequestBody body);

    @POST("/v2base/user/qryuserrich")
    Observable<ResponseBody> queryUserRich(@Body RequestBody body);

    @POST("/v2base/busupgrade/getbusupgradeinfo")
    Observable<ResponseBody> getBusUpgradeInfo(@Body RequestBody body);

    @POST("/v2base/common/getimgcode")
    Observable<ResponseBody> getImgCode(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrysampletones")
    Observable<ResponseBody> querySampleTones(@Body RequestBody body);

    @POST("/v2base/business/qryuserjbviplist")
    Observable<ResponseBody> queryUserJbVipList(@Body RequestBody body);

    @POST("/v2app/peiyin/work/qrylivework")
    Observable<ResponseBody> queryLiveWork(@Body RequestBody body);

    @POST("/v2app/peiyin/work/uptlivework")
    Observable<ResponseBody> updateLiveWork(@Body RequestBody body);

    @POST("/v2app/peiyin/changesoundapp")
    Observable<ResponseBody> changeSoundApp(@Body RequestBody body);

    @POST("/v2base/user/deluser")
    Observable<ResponseBody> deleteUser(@Body RequestBody body);

    @POST("/v2base/business/updatecrgstatus")
    Observable<ResponseBody> updateCrgStatus(@Body RequestBody body);

    @POST("/v2app/coil/crtreport")
    Observable<ResponseBody> createReport(@Body RequestBody body);

    /**
     * Suffixes such as v5 and v2 are part of the literal path; nothing on the client picks a
     * version.
     */
    @POST("/v2app/peiyin/music/qrybgmusicv5")
    Observable<ResponseBody> queryBgMusicV5(@Body RequestBody body);

    @POST("/v2app/peiyin/changesoundapp/qrylist")
    Observable<ResponseBody> queryChangeSoundList(@Body RequestBody body);

    @POST("/v2base/business/openvip")
    Observable<ResponseBody> openVip(@Body RequestBody body);

    @POST("/v2app/peiyin/music/univeruploadv2")
    Observable<ResponseBody> universalUploadV2(@Body RequestBody body);

    @POST("/v2app/peiyin/customerservice")
    Observable<ResponseBody> customerService(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrylivespeakersv2")
    Observable<ResponseBody> queryLiveSpeakersV2(@Body RequestBody body);

    @POST("/v2base/thirdlogin/login4wechat")
    Observable<ResponseBody> loginWechat(@Body RequestBody body);

    @POST("/v2base/user/qryuserallinfo")
    Observable<ResponseBody> queryUserAllInfo(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qryttszhubov5")
    Observable<ResponseBody> queryTtsZhuboV5(@Body RequestBody body);

    @POST("/v2app/peiyin/work/crtlivework")
    Observable<ResponseBody> createLiveWork(@Body RequestBody body);

    @POST("/v2base/business/getusercoupon")
    Observable<ResponseBody> getUserCoupon(@Body RequestBody body);

    @POST("/v2app/peiyin/work/qryworklist")
    Observable<ResponseBody> queryWorkList(@Body RequestBody body);

    @POST("/v2app/peiyin/synctts")
    Observable<ResponseBody> syncTts(@Body RequestBody body);

    @POST("/v2base/common/getsmscode")
    Observable<ResponseBody> getSmsCode(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrysampletextv5")
    Observable<ResponseBody> querySampleTextV5(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrylivespeaker")
    Observable<ResponseBody> queryLiveSpeaker(@Body RequestBody body);

    @POST("/v2app/peiyin/work/qrywork")
    Observable<ResponseBody> queryWork(@Body RequestBody body);

    @POST("/v2base/business/qryusercoupon")
    Observable<ResponseBody> queryUserCoupon(@Body RequestBody body);

    @POST("/v2base/notice/getnoticeinfo")
    Observable<ResponseBody> getNoticeInfo(@Body RequestBody body);

    @POST("/v2base/user/updateuserinfo")
    Observable<ResponseBody> updateUserInfo(@Body RequestBody body);

    @POST("/v2app/peiyin/work/uptwork")
    Observable<ResponseBody> updateWork(@Body RequestBody body);

    @POST("/v2app/security/green/textv2")
    Observable<ResponseBody> checkGreenText(@Body RequestBody body);

    @POST("/v2base/business/qrycoupon")
    Observable<ResponseBody> queryCoupon(@Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadUrl(@Url String url);

    @POST("/v2base/common/bootup")
    Observable<ResponseBody> bootUp(@Body RequestBody requestBody);

    /**
     * image and video sit beside textv2 under /v2app/security/green and differ from it only by
     * path.
     */
    @POST("/v2app/security/green/image")
    Observable<ResponseBody> checkGreenImage(@Body RequestBody requestBody);

    @POST("/v2app/security/green/video")
    Observable<ResponseBody> checkGreenVideo(@Body RequestBody requestBody);

    @POST("/v2app/peiyin/crtsensitive")
    Observable<ResponseBody> createSensitive(@Body RequestBody requestBody);

    /**
     * As with the other POSTs here, the content type comes from the RequestBody passed in; the
     * annotation adds none.
     */
    @POST("/v2base/business/qryorderinfo")
    Observable<ResponseBody> queryOrderInfo(@Body RequestBody requestBody);
}
