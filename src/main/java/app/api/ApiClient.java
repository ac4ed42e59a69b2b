/*
 * Turns app requests into calls on a Retrofit service, runs them with RxJava 2, and shares one
 * lazily created instance. Most request methods follow one path. They fill a map, let
 * V2Request.wrap add its fields and serialize the map with Gson. encodeParams encrypts and
 * form-encodes that JSON, mainApi posts it, and decryptResponse plus a check for the text "rc"
 * turns the reply into a model. Work runs on the io scheduler and results arrive on the Android
 * main thread, with a per-method error consumer seeing failures first. getOssSign blocks instead,
 * and uploadFile, downloadFile and verifyKey use other body or reply formats.
 */
package app.api;

import app.util.Maps;
import android.text.TextUtils;


import app.callbacks.FlowCallback;
import app.listener.ResultDispatchHandler;
import app.listener.ResultDispatcher;
import app.listener.UploadResponseCallback;
import app.util.SharedPrefs;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.AsyncProcessResponse;
import com.android.yl.audio.weipeiyin.bean.ReportSensitiveRequest;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.NoticeInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.OssSignResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.SmsCodeResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.SyncTtsResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.UpdateInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.UptLiveWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;
import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import crypto.AesCipher;
import crypto.Base64Codec;
import crypto.ByteCodec;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import retrofit2.Call;
import retrofit2.Retrofit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppHelper;

import timeutil.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * ApiClient - 网络 API 客户端
 */
public final class ApiClient {
    /**
     * Holds the shared client. It is volatile so that the unlocked null test in getInstance sees a
     * fully built client when another thread created it.
     */
    public static volatile ApiClient instance;

    /**
     * TrustAllTrustManager forwards its checks to this delegate. It is built together with the
     * client, so a platform without an X509TrustManager makes new ApiClient throw
     * IllegalStateException.
     */
    public final TrustAllX509Manager trustManager = new TrustAllX509Manager();
    /**
     * Service bound to the base URL stored under "apiBaseUrl". Every request method in this class
     * posts through it.
     */
    public PeiyinApiService mainApi;
    /**
     * Service bound to the base URL stored under "baseUrl", or to the static baseUrl field when
     * nothing is stored.
     */
    public PeiyinApiService localApi;

    /**
     * Content type of every body built from encodeParams output and of the plain body in
     * verifyKey.
     */
    public static final MediaType FORM_MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    // 服务器地址
    public static String baseUrl = "http://10.9.9.128:20003";
    /**
     * Reads both base URLs from SharedPrefs through BaseApplication.appContext, so that context
     * must exist before the first getInstance call. The static baseUrl is read only here, so
     * changing it later does not affect an existing instance. Both services share one OkHttpClient
     * with 300-second connect, read and write timeouts.
     */
    public ApiClient() {
        OkHttpClient.Builder okHttpClientbuilder = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS);

        OkHttpClient client = okHttpClientbuilder.build();

        // One builder produces both Retrofit instances. The client, the RxJava 2 call adapter and
        // the Gson converter are set once, and the second baseUrl call only replaces the URL
        // before the second build.
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.client(client);
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit.addConverterFactory(GsonConverterFactory.create());

        // The stored "apiBaseUrl" wins. The literal is used only when that preference is absent.
        retrofit.baseUrl(SharedPrefs.getString2(BaseApplication.appContext, "apiBaseUrl", "https://api.example"));
        mainApi = retrofit.build().create(PeiyinApiService.class);

        // A saved "baseUrl" value overrides the static field, which serves only as the fallback at
        // construction time.
        retrofit.baseUrl(SharedPrefs.getString2(BaseApplication.appContext, "baseUrl", baseUrl));
        localApi = retrofit.build().create(PeiyinApiService.class);
    }

    /**
     * Creates the client on first use. The second null test inside the lock stops two threads that
     * both saw null from each building a client and overwriting the other's.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) instance = new ApiClient();
            }
        }
        return instance;
    }

    /**
     * 下载指定地址的内容并写入文件
     *
     * @param keyUrl      请求地址
     * @param savePath    保存文件路径
     */
    public final Observable<Boolean> downloadFile(String keyUrl, String savePath) {
        // keyUrl goes to downloadUrl as is, with no encryption. DownloadFileMapper then writes the
        // raw bytes to savePath on the io thread and emits the Boolean that
        // AppUtils.saveStreamToFile returns.
        Observable<ResponseBody> upstream = mainApi.downloadUrl(keyUrl);
        Observable mapped = new ObservableMap<>(upstream, new DownloadFileMapper(savePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A network or file error first reaches SilentErrorConsumerE and is then replaced by one
        // FALSE followed by completion. Subscribers never get onError from downloadFile.
        return mapped.doOnError(new SilentErrorConsumerE()).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * 上传文件
     */
    public final Observable uploadFile(String localFilePath) {
        // The file is not read here. The body streams it when OkHttp writes the request, so the
        // path must still be readable when the Observable is subscribed.
        File file = new File(localFilePath);
        String mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.getPath());
        // The content type is guessed from the file name by the platform FileNameMap. For an
        // extension it cannot map, the result is null and the generic multipart/form-data type is
        // used.
        MediaType mediaType = MediaType.parse(mimeType == null ? "multipart/form-data" : mimeType);
        RequestBody fileRequestBody = RequestBody.create(mediaType, file);

        String encodedOriginalFileName = file.getName();
        String req = "";
        String sec;
        try {
            // Percent-encodes the name as UTF-8 before it goes into the part header. For example,
            // "my song.mp3" becomes "my+song.mp3".
            encodedOriginalFileName = URLEncoder.encode(encodedOriginalFileName, "UTF-8");
            // fileRequestBody is not a FormBody, so buildSignedParams encrypts only its common
            // fields. On failure that method returns an empty list, get(0) throws, and the catch
            // leaves both req and sec empty.
            ArrayList signedEncryptedPayload = (ArrayList) buildSignedParams(fileRequestBody);
            req = (String) signedEncryptedPayload.get(0);
            sec = (String) signedEncryptedPayload.get(1);
        } catch (Exception e) {
            e.getMessage();
            sec = "";
        }

        // req and sec carry the encrypted common fields. qf and iv go in plain text from the
        // stored "qd" and "appVersionCode", the same pair that encodeParams appends.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", encodedOriginalFileName, fileRequestBody)
                .addFormDataPart("req", req)
                .addFormDataPart("sec", sec)
                .addFormDataPart("qf", SharedPrefs.getString2(BaseApplication.appContext,"qd", ""))
                .addFormDataPart("iv", SharedPrefs.getString2(BaseApplication.appContext,"appVersionCode", ""))
                .build();

        Observable upstream = mainApi.universalUploadV2(requestBody);
        // FlowCallback, given this client and 10, maps the universalUploadV2 reply to the emitted
        // value. Errors reach ResultDispatcher.messageLogConsumerA and then still travel on to the
        // subscriber.
        Observable mapped = new ObservableMap<>(upstream, new FlowCallback(this, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(ResultDispatcher.messageLogConsumerA);
    }

    // ==========================================
    // 网络接口封装
    // ==========================================


    public final Observable<ResultV2<UpdateInfoResponse>> getUpdateInfo() {
        // Sends no fields of its own, only what V2Request.wrap adds to the empty map.
        HashMap<String, Object> wrappedParams = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        // The mapper below captures this Gson instance and reuses it to parse the reply.
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);
        Observable<ResponseBody> upstream = mainApi.getBusUpgradeInfo(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                // decryptResponse returns an empty string on any failure, and that string lacks
                // "rc". A reply that cannot be decrypted therefore yields a new empty ResultV2
                // instead of an error. Only text containing "rc" is parsed against the type token,
                // and malformed JSON there throws inside the mapper and reaches onError.
                if (!decryptedJson.contains("rc")) return new ResultV2<UpdateInfoResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new UpdateInfoTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // SilentErrorConsumerP only reads the message. No onErrorReturnItem follows, so the
        // subscriber still receives onError.
        return mapped.doOnError(new SilentErrorConsumerP());
    }


    /**
     * 查询 TTS 主播列表
     */
    public final Observable<ResultV2<QryTtsZhuboResponse>> getTtsZhuboList() {
        // Follows the same path as getUpdateInfo with an empty field map, posted to
        // queryTtsZhuboV5 and parsed as ResultV2<QryTtsZhuboResponse>.
        HashMap<String, Object> wrappedParams = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);
        Observable<ResponseBody> upstream = mainApi.queryTtsZhuboV5(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<QryTtsZhuboResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new QryTtsZhuboTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerR());
    }
    /**
     * 查询 LiveWork 列表
     */
    public final Observable<ResultV2<QryLiveWorkListResponse>> queryLiveWorkList(int page, int rows) {
        // The request goes out when either a device id or a user id is stored.
        String did = SharedPrefs.getString2(BaseApplication.appContext,"did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext,"userId", "");

        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            // With both ids empty, the Observable completes at once with no item. No subscribeOn
            // or observeOn is applied here, so it completes on the subscribing thread.
            Observable<ResultV2<QryLiveWorkListResponse>> result = new ObservableCreate<>(new CompleteOnlyLiveWorkSource());
            return result;
        }

        // crgstatus is sent as an empty string. page and rows stay Integer in the raw map, so Gson
        // writes them as JSON numbers; for example, page 1 and rows 20 become "page":1,"rows":20.
        HashMap paramsMap = Maps.of("crgstatus", "");
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.queryLiveWorkList(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<QryLiveWorkListResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new LiveWorkListTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerJ());
    }

    /**
     * 创建 LiveWork
     */
    public final Observable createLiveWork(String bgMusic, String bgName, String speakerId, String speakerName, String videoUrl, String videoSwitch, String voiceText, String wkName, String videoCover, String remarks, String phoneNum, String speed, String volume, String feeling, String exampleName, String exampleUrl) {
        // Only the device id is required here, unlike the list queries that also accept a user id.
        // ErrorLogCompletableB is both the source returned when none is stored and the error hook
        // at the end.
        String deviceId = SharedPrefs.getString2(BaseApplication.appContext,"did", "");
        if (TextUtils.isEmpty(deviceId)) {
            Observable result = new ObservableCreate<>(new ErrorLogCompletableB());
            return result;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        // The work fields are nested under model4LiveWork instead of sitting at the top level.
        // processstatus is always "0", and every other value comes from the arguments unchanged.
        HashMap model4LiveWorkMap = Maps.of("bgmusic", bgMusic, "bgname", bgName);
        model4LiveWorkMap.put("speakerid", speakerId);
        model4LiveWorkMap.put("speakername", speakerName);
        model4LiveWorkMap.put("videourl", videoUrl);
        model4LiveWorkMap.put("videoswitch", videoSwitch);
        model4LiveWorkMap.put("voicetext", voiceText);
        model4LiveWorkMap.put("wkname", wkName);
        model4LiveWorkMap.put("processstatus", "0");
        model4LiveWorkMap.put("videocover", videoCover);
        model4LiveWorkMap.put("remarks", remarks);
        model4LiveWorkMap.put("phonenum", phoneNum);
        model4LiveWorkMap.put("speed", speed);
        model4LiveWorkMap.put("volume", volume);
        model4LiveWorkMap.put("feeling", feeling);
        model4LiveWorkMap.put("examplename", exampleName);
        model4LiveWorkMap.put("exampleurl", exampleUrl);
        paramsMap.put("model4LiveWork", model4LiveWorkMap);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.createLiveWork(requestBody);
        // CrtLiveWorkResponseMapper receives this client and the same Gson to decrypt and parse
        // the createLiveWork reply.
        Observable mapped = new ObservableMap<>(upstream, new CrtLiveWorkResponseMapper(this, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorLogCompletableB());
    }

    /**
     * 更新 LiveWork
     */
    public final Observable<ResultV2<UptLiveWorkResponse>> updateLiveWork(String wkid, String wkname, String status) {
        // Sends the work id, name and status with processstatus always empty. No stored-id check
        // is made first.
        HashMap paramsMap = Maps.of("wkid", wkid, "wkname", wkname);
        paramsMap.put("status", status);
        paramsMap.put("processstatus", "");

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.updateLiveWork(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<UptLiveWorkResponse>();
                // An undecryptable reply gives an empty ResultV2<UptLiveWorkResponse>; JSON
                // containing "rc" is parsed with UptLiveWorkTypeToken.
                return (ResultV2) gson.fromJson(decryptedJson, new UptLiveWorkTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerO());
    }

    /**
     * 提交文档（addFileSign）
     */
    public final Observable submitDocument(String wkid, String documentUrl) {
        // businesstype is always "3" and cstype "a0"; only wkid and documenturl vary. The request
        // goes to addFileSign whatever ids are stored.
        HashMap paramsMap = Maps.of("wkid", wkid, "businesstype", "3");
        paramsMap.put("documenturl", documentUrl);
        paramsMap.put("cstype", "a0");

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.addFileSign(requestBody);
        // AddFileSignMapper decrypts and parses the reply with this client and Gson, and
        // ErrorLogConsumerC sees any error before the subscriber does.
        Observable mapped = new ObservableMap<>(upstream, new AddFileSignMapper(this, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorLogConsumerC());
    }

    /**
     * 查询用户优惠券
     */
    public final Observable<QryCouponResponse> queryCoupon() {
        // Needs a stored user id. Without one, EmptyCouponSource emits a single empty
        // QryCouponResponse and never completes, and the request is skipped.
        String userId = SharedPrefs.getString2(BaseApplication.appContext,"userId", "");

        if (TextUtils.isEmpty(userId)) {
            Observable<QryCouponResponse> result = new ObservableCreate<>(new EmptyCouponSource());
            return result;
        }

        HashMap<String, Object> wrappedParams = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.queryUserCoupon(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new QryCouponResponse();
                // Coupon replies are parsed straight into QryCouponResponse without a ResultV2
                // wrapper.
                return (QryCouponResponse) gson.fromJson(decryptedJson, QryCouponResponse.class);
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // ToastErrorConsumerC shows a toast, then onErrorReturnItem emits one empty
        // QryCouponResponse and completes, so subscribers never see onError. The fallback object
        // is created once, when this line runs, so every error on this Observable returns that
        // same instance.
        return mapped.doOnError(new ToastErrorConsumerC()).onErrorReturnItem(new QryCouponResponse());
    }

    /**
     * 按时间和 VIP 筛选可用优惠券
     */
    public final Observable<QryCouponResponse> queryCouponByVip(String ctime, String isvip) {
        // Requires a stored user id. Otherwise EmptyCouponSourceC emits one empty response and
        // leaves the stream open.
        String userId = SharedPrefs.getString2(BaseApplication.appContext,"userId", "");

        if (TextUtils.isEmpty(userId)) {
            Observable<QryCouponResponse> result = new ObservableCreate<>(new EmptyCouponSourceC());
            return result;
        }

        // ctime and isvip pass through unchanged to the queryCoupon endpoint.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ctime", ctime);
        paramsMap.put("isvip", isvip);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);
        Observable<ResponseBody> upstream = mainApi.queryCoupon(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new QryCouponResponse();
                return (QryCouponResponse) gson.fromJson(decryptedJson, QryCouponResponse.class);
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A failure shows a toast through ToastErrorConsumer and then becomes one empty
        // QryCouponResponse instead of onError.
        return mapped.doOnError(new ToastErrorConsumer()).onErrorReturnItem(new QryCouponResponse());
    }

    /**
     * 使用优惠券
     */
    public final Observable<QryCouponResponse> useCoupon(String yhqId, String opertype) {
        // Without a stored user id, EmptyCouponSourceB emits one empty response and no request is
        // made.
        String userId = SharedPrefs.getString2(BaseApplication.appContext,"userId", "");

        if (TextUtils.isEmpty(userId)) {
            Observable<QryCouponResponse> result = new ObservableCreate<>(new EmptyCouponSourceB());
            return result;
        }

        // Posts yhqid and opertype to the getUserCoupon endpoint and parses the reply into
        // QryCouponResponse.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("yhqid", yhqId);
        paramsMap.put("opertype", opertype);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);
        Observable<ResponseBody> upstream = mainApi.getUserCoupon(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new QryCouponResponse();
                return (QryCouponResponse) gson.fromJson(decryptedJson, QryCouponResponse.class);
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // ToastErrorConsumerB shows a toast, and onErrorReturnItem then turns the failure into a
        // single empty QryCouponResponse.
        return mapped.doOnError(new ToastErrorConsumerB()).onErrorReturnItem(new QryCouponResponse());
    }
    /**
     * 发送短信验证码
     */
    public final Observable<ResultV2<SmsCodeResponse>> sendSmsCode(String opSrc, String phone, String imgCode) {
        // Sends opsrc, phone and imgcode whatever ids are stored, then parses the getSmsCode reply
        // with SmsCodeTypeToken.
        HashMap paramsMap = Maps.of("opsrc", opSrc, "phone", phone);
        paramsMap.put("imgcode", imgCode);
        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams1 = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams1);
        Observable<ResponseBody> upstream = mainApi.getSmsCode(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<SmsCodeResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new SmsCodeTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerK());
    }
    /**
     * 查询作品签名
     */
    public final Observable<ResultV2<SignWorkResponse>> querySignWork(String wkid) {
        // Either a stored device id or a user id lets the query run. With both empty,
        // CompleteOnlySignWorkSource completes without an item.
        String deviceId = SharedPrefs.getString2(BaseApplication.appContext,"did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext,"userId", "");

        if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(userId)) {
            Observable<ResultV2<SignWorkResponse>> result = new ObservableCreate<>(new CompleteOnlySignWorkSource());
            return result;
        }

        // Sends only wkid to queryWork and parses the reply as ResultV2<SignWorkResponse>.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("wkid", wkid);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.queryWork(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<SignWorkResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new SignWorkTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerI());
    }
    /**
     * 上报用户活跃状态并查询用户信息
     */
    public final Observable<ResultV2<LoginWechatResponse>> reportUserActive() {
        // Needs a stored user id; otherwise the returned source completes with no item and nothing
        // is sent.
        String userId = SharedPrefs.getString2(BaseApplication.appContext,"userId", "");

        if (TextUtils.isEmpty(userId)) {
            Observable<ResultV2<LoginWechatResponse>> result = new ObservableCreate<>(new CompleteOnlyLoginSource());
            return result;
        }

        // The active flag comes from the stored "userActive" value and is "1" when nothing is
        // stored.
        String activeFlag = SharedPrefs.getString2(BaseApplication.appContext,"userActive", "1");
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("active", activeFlag);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        // The reply from queryUserAllInfo is parsed as ResultV2<LoginWechatResponse> with
        // LoginWechatTypeTokenThird.
        Observable<ResponseBody> upstream = mainApi.queryUserAllInfo(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<LoginWechatResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new LoginWechatTypeTokenThird().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerQ());
    }

    /**
     * 以 key 发起请求并将响应内容写入文件
     */
    public final Observable<Boolean> verifyKey(String key, String savePath) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("key", key);
        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        // Unlike the other requests, this JSON is never passed to encodeParams.
        String json = new Gson().toJson(wrappedParams);

        String encodedParams;
        try {
            // The JSON is only URL-encoded into a single req field, with no encryption, sec, qf or
            // iv. For example, JSON {"key":"a"} would become req=%7B%22key%22%3A%22a%22%7D.
            encodedParams = "req=" + URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedParams = "";
        }
        // If UTF-8 encoding fails, an empty body is still posted.
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.getImgCode(requestBody);
        // DownloadFileMapperB writes the raw getImgCode reply to savePath. Errors pass through
        // SilentErrorConsumerF and end as one FALSE.
        Observable mapped = new ObservableMap<>(upstream, new DownloadFileMapperB(savePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerF()).onErrorReturnItem(Boolean.FALSE);
    }
    /**
     * 查询订单
     */
    public final Observable<ResultV2<BaseQueryOrderResponse2>> queryOrder(String crgid) {
        // Sends crgid alone to queryOrderInfo and parses the reply as
        // ResultV2<BaseQueryOrderResponse2>.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("crgid", crgid);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.queryOrderInfo(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<BaseQueryOrderResponse2>();
                return (ResultV2) gson.fromJson(decryptedJson, new QueryOrderTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerN());
    }

    /**
     * 更新订单状态
     */
    public final Observable updateOrderStatus(String crgid) {
        // status is always "20"; only the order id comes from the caller.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("status", "20");
        paramsMap.put("crgid", crgid);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.updateCrgStatus(requestBody);
        // OrderStatusMapper parses the reply with this client and Gson.
        // ThrowableMessageLoggerSixth sees errors, which still reach the subscriber.
        Observable mapped = new ObservableMap<>(upstream, new OrderStatusMapper(this, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ThrowableMessageLoggerSixth());
    }

    /**
     * 开通会员
     */
    public final Observable applyVip(String vipType, String svipType) {
        // viptype and sviptype pass through unchanged to openVip.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("viptype", vipType);
        paramsMap.put("sviptype", svipType);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.openVip(requestBody);
        // ResultV2StringConverter maps the reply, and ErrorLogConsumerB sees errors before onError
        // is delivered.
        Observable mapped = new ObservableMap<>(upstream, new ResultV2StringConverter(this, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorLogConsumerB());
    }

    /**
     * 创建充值订单
     */
    public final Observable createOrder(String payType, String rmb, String orderId, String orderName, String extData, String orderType) {
        // Requires a stored device id. With none, ErrorCompleteHandler is the source of the
        // returned Observable and cashOrder is not called.
        String deviceId = SharedPrefs.getString2(BaseApplication.appContext,"did", "");
        if (TextUtils.isEmpty(deviceId)) {
            Observable result = new ObservableCreate<>(new ErrorCompleteHandler());
            return result;
        }

        // crgtype "2" and jb "0" are fixed. The amount, ids, name, extra data and order type come
        // from the caller unchanged.
        HashMap paramsMap = Maps.of("crgtype", "2", "paytype", payType);
        paramsMap.put("jb", "0");
        paramsMap.put("rmb", rmb);
        paramsMap.put("orderid", orderId);
        paramsMap.put("ordername", orderName);
        paramsMap.put("extdata", extData);
        paramsMap.put("ordertype", orderType);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.cashOrder(requestBody);
        // ResultV2Converter, given this client and Gson, turns the cashOrder reply into the
        // emitted value.
        Observable mapped = new ObservableMap<>(upstream, new ResultV2Converter(this, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorLogConsumerG());
    }

    /**
     * 查询作品列表
     */
    public final Observable<ResultV2<WorkListResponse>> queryWorkList(int page, int rows) {
        // Runs when either id is stored. With both empty, CompleteOnlyWorkListSource completes at
        // once on the subscribing thread.
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            Observable<ResultV2<WorkListResponse>> result = new ObservableCreate<>(new CompleteOnlyWorkListSource());
            return result;
        }

        // page and rows are serialized as JSON numbers. No crgstatus field is sent here, unlike
        // queryLiveWorkList.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.queryWorkList(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<WorkListResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new WorkListTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerH());
    }

    /**
     * 图片审核
     */
    public final Observable examinePicture(String imgUrl, String isExamine) {
        // companytype is always empty, while imgUrl and isExamine pass through to checkGreenImage.
        HashMap paramsMap = Maps.of("imgUrl", imgUrl, "isExamine", isExamine);
        paramsMap.put("companytype", "");

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.checkGreenImage(requestBody);
        // ResultDispatchHandler, built with this client, the Gson and 2, maps the reply;
        // ResultDispatcher.messageLogConsumerB sees errors.
        Observable mapped = new ObservableMap<>(upstream, new ResultDispatchHandler(this, gson, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(ResultDispatcher.messageLogConsumerB);
    }

    /**
     * 视频审核
     */
    public final Observable examineVideo(String videoUrl) {
        // isExamine is fixed to "1" here, whereas examinePicture and examineText take it from the
        // caller.
        HashMap paramsMap = Maps.of("videoUrl", videoUrl, "isExamine", "1");
        paramsMap.put("companytype", "");

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.checkGreenVideo(requestBody);
        // UploadResponseCallback, built with this client, the Gson and 3, maps the checkGreenVideo
        // reply.
        Observable mapped = new ObservableMap<>(upstream, new UploadResponseCallback(this, gson, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(ResultDispatchHandler.messageLogConsumer);
    }

    /**
     * 同步文字转语音
     */
    public final Observable<ResultV2<SyncTtsResponse>> syncTts(String text, String zbid, String volume, String speed,
            String pitch, String sampleRate, String audioType, String isUrl, String emotion, String emotionDegree) {
        // All ten settings are strings and go through unchanged under lower-case keys; for
        // example, sampleRate is sent as samplerate and emotionDegree as emotiondegree.
        HashMap paramsMap = Maps.of("text", text, "zbid", zbid);
        paramsMap.put("volume", volume);
        paramsMap.put("speed", speed);
        paramsMap.put("pitch", pitch);
        paramsMap.put("samplerate", sampleRate);
        paramsMap.put("audiotype", audioType);
        paramsMap.put("isurl", isUrl);
        paramsMap.put("emotion", emotion);
        paramsMap.put("emotiondegree", emotionDegree);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.syncTts(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<SyncTtsResponse>();
                // A reply containing "rc" is parsed as ResultV2<SyncTtsResponse>; any other text
                // gives an empty result.
                return (ResultV2) gson.fromJson(decryptedJson, new SyncTtsTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerB());
    }

    /**
     * 手机号验证码登录
     */
    public final Observable<ResultV2<LoginWechatResponse>> loginByPhone(String isBind, String phone, String smsCode) {
        // isbind, phone and smscode go to userLogin. The reply is parsed into
        // ResultV2<LoginWechatResponse> through LoginWechatTypeTokenSecond.
        HashMap paramsMap = Maps.of("isbind", isBind, "phone", phone);
        paramsMap.put("smscode", smsCode);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.userLogin(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<LoginWechatResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new LoginWechatTypeTokenSecond().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerL());
    }

    /**
     * 查询用户资产信息
     */
    public final Observable<ResultV2<LoginWechatResponse.UserrichBean>> getUserRich() {
        // Needs a stored user id. Without one, CompleteOnlyUserRichSource completes with no item
        // and no request is sent.
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            Observable<ResultV2<LoginWechatResponse.UserrichBean>> result = new ObservableCreate<>(new CompleteOnlyUserRichSource());
            return result;
        }

        HashMap<String, Object> wrappedParams = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.queryUserRich(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<LoginWechatResponse.UserrichBean>();
                // Only the UserrichBean part of the login model is the payload type here.
                return (ResultV2) gson.fromJson(decryptedJson, new UserrichTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumer());
    }

    /**
     * 查询公告信息
     */
    public final Observable<NoticeInfoResponse> getNoticeInfo() {
        // Sends only the fields that V2Request.wrap adds.
        HashMap<String, Object> wrappedParams = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.getNoticeInfo(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new NoticeInfoResponse();
                return (NoticeInfoResponse) gson.fromJson(decryptedJson, NoticeInfoResponse.class);
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Errors pass SilentErrorConsumerD and are then replaced by one empty NoticeInfoResponse,
        // so callers always get an item instead of onError.
        return mapped.doOnError(new SilentErrorConsumerD()).onErrorReturnItem(new NoticeInfoResponse());
    }

    /**
     * 微信登录
     */
    public final Observable<ResultV2<LoginWechatResponse>> loginWechat(String isBind, String accessToken) {
        // Posts isbind and accesstoken to loginWechat and parses the reply with
        // LoginWechatTypeToken.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isbind", isBind);
        paramsMap.put("accesstoken", accessToken);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.loginWechat(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<LoginWechatResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new LoginWechatTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerM());
    }

    /**
     * 一键登录（阿里云号码认证 token）
     */
    public final Observable<ResultV2<LoginWechatResponse>> bindWechat(String isBind, String accessToken) {
        // Uses the same fields, type token and error hook as loginWechat, but posts to the
        // loginAliyun endpoint.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isbind", isBind);
        paramsMap.put("accesstoken", accessToken);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.loginAliyun(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<LoginWechatResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new LoginWechatTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerM());
    }

    /**
     * 同步获取 OSS 签名，请求失败时返回 null
     */
    public final ResultV2<OssSignResponse> getOssSign(String constr) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("constr", constr);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        // Runs with execute() on the calling thread, so the method blocks, and on Android it must
        // not run on the main thread.
        Call<ResponseBody> call = mainApi.ossSign(requestBody);
        try {
            // A non-success reply has a null body. decryptResponse then fails inside its own try
            // and returns an empty string, so the method returns an empty ResultV2 rather than
            // null.
            String decryptedJson = decryptResponse((ResponseBody) call.execute().body());
            if (!decryptedJson.contains("rc")) {
                return new ResultV2<>();
            }
            return (ResultV2) gson.fromJson(decryptedJson, new OssSignResultType().getType());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 上报敏感词
     */
    public final Observable<ResultV2<Object>> reportSensitiveWords(String beforeText, List<ReportSensitiveRequest> list) {
        // Gson writes the ReportSensitiveRequest list as a nested JSON array inside the encrypted
        // payload.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("beforetext", beforeText);
        paramsMap.put("list", list);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.createSensitive(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<Object>();
                return (ResultV2) gson.fromJson(decryptedJson, new ObjectTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerC());
    }

    /**
     * 查询异步任务处理结果
     */
    public final Observable<ResultV2<AsyncProcessResponse>> queryAsyncProcess(String asyncId) {
        // The key asyncId keeps its camel case. The selectAsyncProcess reply is parsed as
        // ResultV2<AsyncProcessResponse>.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("asyncId", asyncId);

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.selectAsyncProcess(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                String decryptedJson = decryptResponse((ResponseBody) obj);
                if (!decryptedJson.contains("rc")) return new ResultV2<AsyncProcessResponse>();
                return (ResultV2) gson.fromJson(decryptedJson, new AsyncProcessTypeToken().getType());
            }
        };
        Observable mapped = new ObservableMap<>(upstream, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new SilentErrorConsumerG());
    }

    /**
     * 文本审核
     */
    public final Observable examineText(String text, String isExamine, String isUseThirdService) {
        // type, application and function are fixed to "1", "peiyin" and "1", and companytype is
        // empty. text, isExamine and isUseThirdService come from the caller.
        HashMap paramsMap = Maps.of("text", text, "isExamine", isExamine);
        paramsMap.put("type", "1");
        paramsMap.put("isUseThirdService", isUseThirdService);
        paramsMap.put("application", "peiyin");
        paramsMap.put("function", "1");
        paramsMap.put("companytype", "");

        HashMap<String, Object> wrappedParams = V2Request.wrap(paramsMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);

        String encodedParams = encodeParams(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encodedParams);

        Observable<ResponseBody> upstream = mainApi.checkGreenText(requestBody);
        // TextExamineResponseMapper decrypts and parses the checkGreenText reply with this client
        // and Gson; ErrorLogConsumerE sees errors.
        Observable mapped = new ObservableMap<>(upstream, new TextExamineResponseMapper(this, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorLogConsumerE());
    }

    // ==========================================
    // 工具代码（参数签名与解密）
    // ==========================================

    /**
     * 把公共参数与表单参数加密，返回 [req, sec]；加密失败时返回空列表
     */
    public static List buildSignedParams(RequestBody paramsBody) {
        // The common fields go first and the body's own fields after them. t is the current time
        // formatted by TimeUtils, uid comes from the stored "userId", and ver from
        // "appVersionCode".
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("t", TimeUtils.format(System.currentTimeMillis()));
        formBuilder.add("qd", SharedPrefs.getString2(BaseApplication.appContext, "qd", ""));
        formBuilder.add("bimei", SharedPrefs.getString2(BaseApplication.appContext, "bimei", ""));
        formBuilder.add("simei", SharedPrefs.getString2(BaseApplication.appContext, "simei", ""));
        formBuilder.add("did", SharedPrefs.getString2(BaseApplication.appContext, "did", ""));
        formBuilder.add("uid", SharedPrefs.getString2(BaseApplication.appContext, "userId", ""));
        formBuilder.add("ver", SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", ""));

        String osstype = "";
        if (!TextUtils.isEmpty(osstype)) {
            formBuilder.add("osstype", osstype);
        }

        // FormBody fields are copied in encoded form, and name(i) and value(i) below decode them
        // again. Any other body, such as the file body from uploadFile, adds nothing.
        if (paramsBody instanceof FormBody) {
            FormBody fb = (FormBody) paramsBody;
            for (int i = 0; i < fb.size(); i++) {
                formBuilder.addEncoded(fb.encodedName(i), fb.encodedValue(i));
            }
        }

        FormBody formBody = formBuilder.build();
        // Once in a map, a later field with the same name replaces an earlier one, so a form field
        // called t or did overrides the common value. HashMap order decides the order of keys in
        // the JSON.
        HashMap<String, String> bodyMap = new HashMap<>();
        try {
            for (int i = 0; i < formBody.size(); i++) {
                bodyMap.put(formBody.name(i), formBody.value(i));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        String unsignedParamJson = new Gson().toJson(bodyMap);

        // The list is either empty, when encryption fails, or holds exactly two strings: index 0
        // is the encrypted JSON and index 1 the wrapped key. uploadFile reads them by those
        // positions.
        ArrayList<String> resultList = new ArrayList<>();
        try {
            // A new key is generated for every call. The payload is encrypted with it, and the key
            // itself is RSA-encrypted by AppHelper.encryptWithRsa and Base64-encoded as sec.
            String sec = AesCipher.generateKey();
            String req = AesCipher.encrypt(unsignedParamJson, sec);
            String tmpSec = Base64Codec.encode(AppHelper.encryptWithRsa(sec.getBytes()));
            resultList.add(req);
            resultList.add(tmpSec);
            return resultList;
        } catch (Exception e) {
            e.getMessage();
            return resultList;
        }
    }

    /**
     * Encrypts the JSON with a new key from AesCipher.generateKey, RSA-encrypts that key through
     * AppHelper and Base64-encodes it. It then builds the form body: req and sec are URL-encoded,
     * while qf (stored "qd") and iv (stored "appVersionCode") are appended raw. For example, req
     * "A+B", sec "C=", qd "x" and version "12" give req=A%2BB&sec=C%3D&qf=x&iv=12. Any failure
     * returns an empty string, which callers still post as the body.
     */
    public final String encodeParams(String plainParamJson) {
        String resultParam = "";
        String qd = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        String iv = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");
        try {
            String sec = AesCipher.generateKey();
            String req = AesCipher.encrypt(plainParamJson, sec);
            String tmpSec = Base64Codec.encode(AppHelper.encryptWithRsa(sec.getBytes()));

            resultParam = "req=" + URLEncoder.encode(req, "UTF-8") + "&sec=" + URLEncoder.encode(tmpSec, "UTF-8") + "&qf=" + qd + "&iv=" + iv;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        return resultParam;
    }

    /**
     * Expects a body shaped as resp=<first>&<second>, read once through body.string(), which
     * consumes the body. Any failure is caught and gives an empty string, and the callers turn
     * that into an empty result because it lacks "rc".
     */
    public final String decryptResponse(ResponseBody body) {
        String resultJson = "";
        try {
            String srcBodyString = body.string();
            // Without "resp=" the empty string is returned before any parsing.
            if (!srcBodyString.contains("resp=")) return resultJson;

            // The first value lies between "resp=" and the first "&". The second starts five
            // characters after that "&", skipping it and the four characters after it. For
            // example, "resp=AB&xyz=CD" yields "AB" and "CD". A body with no "&" makes substring
            // throw, which ends in the empty result.
            String sec = srcBodyString.substring("resp=".length(), srcBodyString.indexOf("&"));
            String encryptedResult = srcBodyString.substring(srcBodyString.indexOf("&") + "resp=".length(), srcBodyString.length());

            sec = URLDecoder.decode(sec, "UTF-8");
            encryptedResult = URLDecoder.decode(encryptedResult, "UTF-8");

            // The second value is Base64-decoded and passed through ByteCodec.decrypt.
            byte[] resultRaw = Base64Codec.decode(encryptedResult);
            byte[] encryptBytes = ByteCodec.decrypt(resultRaw);

            String encryptResultString = new String(encryptBytes);
            // Only the last 16 characters of that text are kept as iv. A text shorter than 16
            // characters throws here and the method returns an empty string.
            String iv = encryptResultString.substring(encryptResultString.length() - 16);

            // AesCipher.decrypt receives the first value and that iv, and its result is the JSON
            // the callers parse.
            resultJson = AesCipher.decrypt(sec, iv);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        return resultJson;
    }

    // 解密响应并解析为 ResultV2
    public static ResultV2 parseResult(ApiClient client, Gson gson, ResponseBody responseBody) {
        // Decrypts the reply, returns an empty ResultV2 when "rc" is absent, and otherwise parses
        // with PicExamineTypeToken using the caller's Gson.
        String decryptedJson = client.decryptResponse(responseBody);
        if (!decryptedJson.contains("rc")) return new ResultV2<>();
        return (ResultV2) gson.fromJson(decryptedJson, new PicExamineTypeToken().getType());
    }

    public static ResultV2 parseResultBody(ApiClient client, Gson gson, ResponseBody responseBody) {
        // Same steps as parseResult, but the reply is parsed with StringTypeToken.
        String decryptedJson = client.decryptResponse(responseBody);
        if (!decryptedJson.contains("rc")) return new ResultV2<>();
        return (ResultV2) gson.fromJson(decryptedJson, new StringTypeToken().getType());
    }

    public static ResultV2 parseResultNoGson(ApiClient client, ResponseBody responseBody) {
        // Same steps with UniversalUploadTypeToken. It creates its own Gson because none is passed
        // in.
        String decryptedJson = client.decryptResponse(responseBody);
        if (!decryptedJson.contains("rc")) return new ResultV2<>();
        Gson internalGson = new Gson();
        return (ResultV2) internalGson.fromJson(decryptedJson, new UniversalUploadTypeToken().getType());
    }

    /**
     * As an inner class, each instance belongs to one ApiClient and forwards all three calls to
     * that client's trustManager field, which defers in turn to the platform's default trust
     * manager.
     */
    public final class TrustAllTrustManager implements X509TrustManager {
        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            trustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            trustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return trustManager.getAcceptedIssuers();
        }
    }
}
