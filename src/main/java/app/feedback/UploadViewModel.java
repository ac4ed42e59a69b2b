package app.feedback;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;

import app.api.ApiInterface;
import app.listener.GenericCallback;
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

/**
 * @brief ViewModel:文件上传、图片审核
 */
@SuppressWarnings("unused")
public class UploadViewModel extends BaseViewModel {
    public androidx.lifecycle.p_2<List<RefundMsgResponse>> refundMessages = new androidx.lifecycle.p_2<>();
    public androidx.lifecycle.p_2<Object> commonResult = new androidx.lifecycle.p_2<>();
    public androidx.lifecycle.p_2<UniversalUploadResponse> uploadResult = new androidx.lifecycle.p_2<>();
    public androidx.lifecycle.p_2<PicExamineResponse> picExamineResult = new androidx.lifecycle.p_2<>();

    // 执行图片审核
    @SuppressWarnings("CheckResult")
    public void examinePicture(androidx.lifecycle.l_2 owner, String imgUrl) {
        // Asks the server to review the picture at imgUrl, sending isExamine as "1" and an empty
        // companytype. The reply reaches picExamineResult or errorLiveData through
        // PicExamineObserver. The subscription is scoped to owner through
        // AutoDisposeHelper.autoDisposeOnDestroy.
        int defaultCode = ResponseParser.DEFAULT_CODE;
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgUrl", imgUrl);
        params.put("isExamine", "1");
        params.put("companytype", "");
        y7.j_2 observable = ApiService.getApiService().picExamine(params);
        y7.j_2 mapped = new k8.l_2<>(observable, GenericCallback.listCheckAction)
                .i(s8.a_2.b)
                .e(a8.a_2.a());
        h7.d_2 scope = (h7.d_2) AutoDisposeHelper.autoDisposeOnDestroy(owner);
        PicExamineObserver observer = new PicExamineObserver(this, this);
        y7.g_2 scopeSource = scope.a;
        // A NullPointerException passes through unchanged. Any other Throwable goes to s2.d_2.H0
        // and r8.a_2.b, then is rethrown inside a NullPointerException with the original as its
        // cause, so callers only ever see that one type.
        try {
            mapped.b(new h7.f_2<>(scopeSource, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            s2.d_2.H0(e);
            r8.a_2.b(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    // 执行文件上传
    @SuppressWarnings("CheckResult")
    public void uploadFile(androidx.lifecycle.l_2 owner, String imagePath) {
        int defaultCode = ResponseParser.DEFAULT_CODE;

        File file = new File(imagePath);
        // The media type is guessed from the file extension, so photo.png gives image/png. When no
        // mapping exists, multipart/form-data is used.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse(URLConnection.getFileNameMap().getContentTypeFor(file.getPath()) != null ? URLConnection.getFileNameMap().getContentTypeFor(file.getPath()) : "multipart/form-data"));
        String fileName = file.getName();
        String req = "";
        String sec = "";
        // Failures here are not reported. fileName keeps the value it had when the failure
        // happened, and req and sec stay empty.
        try {
            // The name is URL-encoded before it goes into the form part, so a space becomes "+".
            fileName = URLEncoder.encode(fileName, "UTF-8");
            // The result is read as a list whose first entry is req and second is sec.
            ArrayList body = (ArrayList) ResponseParser.buildSignedForm(requestBody);
            req = (String) body.get(0);
            sec = (String) body.get(1);
        } catch (Exception e) {
            e.getMessage();
        }

        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, requestBody)
                .addFormDataPart("req", req)
                .addFormDataPart("sec", sec)
                .addFormDataPart("qf", SharedPrefs.getChannelCode(BaseApplication.appContext))
                .addFormDataPart("iv", SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", ""))
                .build();

        // The upload client is created lazily and shared. The inner check stops two threads that
        // both saw null from building it twice.
        if (ApiService.uploadRetrofit == null) {
            synchronized (ApiService.class) {
                if (ApiService.uploadRetrofit == null) {
                    ga.a0_2.b_2 retrofitBuilder = new ga.a0_2.b_2();
                    retrofitBuilder.c("https://upload.example");
                    ia.a_2 converterFactory = ia.a_2.a();
                    retrofitBuilder.d.add(converterFactory);
                    ha.g_2 callAdapterFactory = new ha.g_2();
                    retrofitBuilder.e.add(callAdapterFactory);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect, read and write each get 60 seconds, and failed connections are
                    // retried. TLS goes through SslUtils and DefaultHostnameVerifier.
                    retrofitBuilder.e(clientBuilder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit)
                            .sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.TRUST_MANAGER)
                            .hostnameVerifier(DefaultHostnameVerifier.INSTANCE)
                            .retryOnConnectionFailure(true)
                            .build());
                    ApiService.uploadRetrofit = retrofitBuilder.d();
                }
            }
        }

        y7.j_2 observable = ApiService.uploadRetrofit.b(ApiInterface.class).upload(multipartBody);
        y7.j_2 mapped = new k8.l_2<>(observable, GenericCallback.uploadResponseMapper)
                .i(s8.a_2.b)
                .e(a8.a_2.a());
        h7.d_2 scope = (h7.d_2) AutoDisposeHelper.autoDisposeOnDestroy(owner);
        BaseObserver uploadObserver = new BaseObserver(this) {
            @Override
            public void onNext(Object o) {
                BaseResponse resp = (BaseResponse) o;
                String rc = resp.getRc();
                // Only rc "0" counts as success. Any other code, including null, goes to
                // errorLiveData together with the server's rd text.
                if ("0".equals(rc)) {
                    UploadViewModel.this.uploadResult.j((UniversalUploadResponse) resp.getModel());
                } else {
                    UploadViewModel.this.errorLiveData.j(new ErrorBean(rc, resp.getRd()));
                }
            }
        };
        y7.g_2 scopeSource = scope.a;
        try {
            mapped.b(new h7.f_2<>(scopeSource, uploadObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            s2.d_2.H0(e);
            r8.a_2.b(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
