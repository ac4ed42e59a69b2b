/*
 * Offers two requests whose results land in this view model's LiveData. examinePicture sends an
 * image URL through the shared API service, maps the reply with ResultDispatcher.resultMapper and
 * lets PicExamineObserver fill picExamineResult. uploadFile wraps a local file in a signed
 * multipart form, lazily builds RetrofitClient.uploadRetrofit, maps the reply with
 * ResultDispatcher.commonMapper and fills uploadResult. Both run network work on the io scheduler,
 * deliver on the main thread, scope the subscription to owner and report failures through the
 * inherited errorLiveData.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiInterface;
import app.listener.ResultDispatcher;
import app.util.SharedPrefs;

import java.io.File;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.internal.operators.observable.ObservableMap;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @brief ViewModel:文件上传、图片审核
 */
@SuppressWarnings("unused")
public class UploadViewModel extends BaseViewModel {
    public MutableLiveData<List<RefundMsgResponse>> refundMessages = new MutableLiveData<>();
    public MutableLiveData<Object> commonResult = new MutableLiveData<>();
    public MutableLiveData<UniversalUploadResponse> uploadResult = new MutableLiveData<>();
    public MutableLiveData<PicExamineResponse> picExamineResult = new MutableLiveData<>();

    // 执行图片审核
    @SuppressWarnings("CheckResult")
    public void examinePicture(LifecycleOwner owner, String imgUrl) {
        int defaultCode = ResponseParser.DEFAULT_CODE;
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgUrl", imgUrl);
        params.put("isExamine", "1");
        params.put("companytype", "");
        io.reactivex.Observable observable = RetrofitClient.getApiService().picExamine(params);
        io.reactivex.Observable mapped = new ObservableMap<>(observable, ResultDispatcher.resultMapper)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        AutoDisposeConverter scope = AutoDisposeHelper.autoDisposeOnDestroy(owner);
        // This view model is passed twice: once as the owner of picExamineResult and once to
        // BaseObserver.
        PicExamineObserver observer = new PicExamineObserver(this, this);
        ((ObservableSubscribeProxy) mapped.as(scope)).subscribe(observer);
    }

    // 执行文件上传
    @SuppressWarnings("CheckResult")
    public void uploadFile(LifecycleOwner owner, String imagePath) {
        int defaultCode = ResponseParser.DEFAULT_CODE;

        // The file is not checked here; OkHttp reads it only when writing the request, so a
        // missing file fails at send time.
        File file = new File(imagePath);
        // The content type is guessed from the file name's extension, for example "a.png" gives
        // "image/png", and falls back to "multipart/form-data" when the extension is unknown.
        RequestBody requestBody = RequestBody.create(MediaType.parse(URLConnection.getFileNameMap().getContentTypeFor(file.getPath()) != null ? URLConnection.getFileNameMap().getContentTypeFor(file.getPath()) : "multipart/form-data"), file);
        String fileName = file.getName();
        String req = "";
        String sec = "";
        // Any failure in encoding or signing is swallowed: req and sec stay empty strings, and
        // fileName stays unencoded only if the encoding step itself threw.
        try {
            // URL encoding turns spaces into "+" and non-ASCII characters into %XX bytes, so "my
            // photo.jpg" is sent as "my+photo.jpg".
            fileName = URLEncoder.encode(fileName, "UTF-8");
            // buildSignedForm derives req and sec from the request body and returns them as the
            // list's first two elements.
            ArrayList body = (ArrayList) ResponseParser.buildSignedForm(requestBody);
            req = (String) body.get(0);
            sec = (String) body.get(1);
        } catch (Exception e) {
            e.getMessage();
        }

        // The server receives five parts: the file, req, sec, the channel as qf and the stored
        // appVersionCode as iv, which is empty if it was never saved.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, requestBody)
                .addFormDataPart("req", req)
                .addFormDataPart("sec", sec)
                .addFormDataPart("qf", SharedPrefs.getChannel(BaseApplication.appContext))
                .addFormDataPart("iv", SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", ""))
                .build();

        // Double-checked locking: the outer test skips the lock once the client exists, and the
        // inner test stops a thread that waited on the lock from building a second one.
        if (RetrofitClient.uploadRetrofit == null) {
            synchronized (RetrofitClient.class) {
                if (RetrofitClient.uploadRetrofit == null) {
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The base URL is read from preferences only when the client is first built;
                    // later changes to the stored value do not reach this client.
                    retrofitBuilder.baseUrl(SharedPrefs.getString2(BaseApplication.appContext, "uploadBaseUrl", "https://upload.example"));
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    retrofitBuilder.addConverterFactory(converterFactory);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // This client uses 60-second timeouts and none of createHttpClient's
                    // interceptors, but shares the SslUtils trust manager and the hostname
                    // verifier.
                    retrofitBuilder.client(clientBuilder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit)
                            .sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.TRUST_MANAGER)
                            .hostnameVerifier(DefaultHostnameVerifier.INSTANCE)
                            .retryOnConnectionFailure(true)
                            .build());
                    RetrofitClient.uploadRetrofit = retrofitBuilder.build();
                }
            }
        }

        io.reactivex.Observable observable = RetrofitClient.uploadRetrofit.create(ApiInterface.class).upload(multipartBody);
        io.reactivex.Observable mapped = new ObservableMap<>(observable, ResultDispatcher.commonMapper)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        AutoDisposeConverter scope = AutoDisposeHelper.autoDisposeOnDestroy(owner);
        BaseObserver uploadObserver = new BaseObserver(this) {
            @Override
            public void onNext(Object o) {
                BaseResponse resp = (BaseResponse) o;
                String rc = resp.getRc();
                if ("0".equals(rc)) {
                    UploadViewModel.this.uploadResult.postValue((UniversalUploadResponse) resp.getModel());
                } else {
                    UploadViewModel.this.errorLiveData.postValue(new ErrorBean(rc, resp.getRd()));
                }
            }
        };
        ((ObservableSubscribeProxy) mapped.as(scope)).subscribe(uploadObserver);
    }
}
