package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Peiyin API.
 */
public interface PeiyinApiService {
    /**
     * Every method except downloadUrl takes one RequestBody and names a fixed path under either
     * /v2base or /v2app. All results are raw ResponseBody values, which the mappers in this
     * package decrypt before any JSON parsing. ossSign alone returns ga.b_2 instead of y7.j_2, so
     * callers must handle it apart from the other calls.
     */
    @ja.o_2("/v2base/common/osssign")
    ga.b_2<ResponseBody> ossSign(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/common/updatedeviceinfo")
    y7.j_2<ResponseBody> updateDeviceInfo(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/qryliveworklist")
    y7.j_2<ResponseBody> queryLiveWorkList(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/user/userlogin")
    y7.j_2<ResponseBody> userLogin(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/asyncProcess/selectProcess")
    y7.j_2<ResponseBody> selectAsyncProcess(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/qrytextnum")
    y7.j_2<ResponseBody> queryTextNum(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/watermarkapp")
    y7.j_2<ResponseBody> watermarkApp(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/thirdlogin/login4aliyun")
    y7.j_2<ResponseBody> loginAliyun(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/business/cashorder")
    y7.j_2<ResponseBody> cashOrder(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/pptx/addfilesign")
    y7.j_2<ResponseBody> addFileSign(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/user/qryuserrich")
    y7.j_2<ResponseBody> queryUserRich(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/busupgrade/getbusupgradeinfo")
    y7.j_2<ResponseBody> getBusUpgradeInfo(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/common/getimgcode")
    y7.j_2<ResponseBody> getImgCode(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/qrysampletones")
    y7.j_2<ResponseBody> querySampleTones(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/business/qryuserjbviplist")
    y7.j_2<ResponseBody> queryUserJbVipList(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/qrylivework")
    y7.j_2<ResponseBody> queryLiveWork(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/uptlivework")
    y7.j_2<ResponseBody> updateLiveWork(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/changesoundapp")
    y7.j_2<ResponseBody> changeSoundApp(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/user/deluser")
    y7.j_2<ResponseBody> deleteUser(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/business/updatecrgstatus")
    y7.j_2<ResponseBody> updateCrgStatus(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/coil/crtreport")
    y7.j_2<ResponseBody> createReport(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/qrybgmusicv5")
    y7.j_2<ResponseBody> queryBgMusicV5(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/changesoundapp/qrylist")
    y7.j_2<ResponseBody> queryChangeSoundList(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/business/openvip")
    y7.j_2<ResponseBody> openVip(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/univeruploadv2")
    y7.j_2<ResponseBody> universalUploadV2(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/customerservice")
    y7.j_2<ResponseBody> customerService(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/qrylivespeakersv2")
    y7.j_2<ResponseBody> queryLiveSpeakersV2(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/thirdlogin/login4wechat")
    y7.j_2<ResponseBody> loginWechat(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/user/qryuserallinfo")
    y7.j_2<ResponseBody> queryUserAllInfo(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/qryttszhubov5")
    y7.j_2<ResponseBody> queryTtsZhuboV5(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/crtlivework")
    y7.j_2<ResponseBody> createLiveWork(@ja.a_2 RequestBody body);

    /**
     * getUserCoupon, queryUserCoupon and queryCoupon hit three different paths; they are not
     * aliases of one another.
     */
    @ja.o_2("/v2base/business/getusercoupon")
    y7.j_2<ResponseBody> getUserCoupon(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/qryworklist")
    y7.j_2<ResponseBody> queryWorkList(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/synctts")
    y7.j_2<ResponseBody> syncTts(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/common/getsmscode")
    y7.j_2<ResponseBody> getSmsCode(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/music/qrysampletextv5")
    y7.j_2<ResponseBody> querySampleTextV5(@ja.a_2 RequestBody body);

    /**
     * queryLiveSpeaker and queryLiveSpeakersV2 use separate paths and are not interchangeable.
     */
    @ja.o_2("/v2app/peiyin/music/qrylivespeaker")
    y7.j_2<ResponseBody> queryLiveSpeaker(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/qrywork")
    y7.j_2<ResponseBody> queryWork(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/business/qryusercoupon")
    y7.j_2<ResponseBody> queryUserCoupon(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/notice/getnoticeinfo")
    y7.j_2<ResponseBody> getNoticeInfo(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/user/updateuserinfo")
    y7.j_2<ResponseBody> updateUserInfo(@ja.a_2 RequestBody body);

    @ja.o_2("/v2app/peiyin/work/uptwork")
    y7.j_2<ResponseBody> updateWork(@ja.a_2 RequestBody body);

    /**
     * Text, image and video checks each have their own path under /v2app/security/green and take
     * separate bodies.
     */
    @ja.o_2("/v2app/security/green/textv2")
    y7.j_2<ResponseBody> checkGreenText(@ja.a_2 RequestBody body);

    @ja.o_2("/v2base/business/qrycoupon")
    y7.j_2<ResponseBody> queryCoupon(@ja.a_2 RequestBody body);

    /**
     * This is the only method with no path string; the target comes entirely from the url
     * argument.
     */
    @ja.f_2
    @ja.w_2
    y7.j_2<ResponseBody> downloadUrl(@ja.y_2 String url);

    @ja.o_2("/v2base/common/bootup")
    y7.j_2<ResponseBody> bootUp(@ja.a_2 RequestBody requestBody);

    @ja.o_2("/v2app/security/green/image")
    y7.j_2<ResponseBody> checkGreenImage(@ja.a_2 RequestBody requestBody);

    @ja.o_2("/v2app/security/green/video")
    y7.j_2<ResponseBody> checkGreenVideo(@ja.a_2 RequestBody requestBody);

    @ja.o_2("/v2app/peiyin/crtsensitive")
    y7.j_2<ResponseBody> createSensitive(@ja.a_2 RequestBody requestBody);

    @ja.o_2("/v2base/business/qryorderinfo")
    y7.j_2<ResponseBody> queryOrderInfo(@ja.a_2 RequestBody requestBody);
}
