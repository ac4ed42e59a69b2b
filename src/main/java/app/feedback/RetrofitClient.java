/*
 * Holds one lazily built Retrofit instance and hands out ApiService implementations created from
 * it.
 */
package app.feedback;

import api.ApiService;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public final class RetrofitClient {
    public static volatile Retrofit retrofit;
    public static Retrofit uploadRetrofit;
    public static Retrofit apiRetrofit;

    public static ApiService getApiService() {
        // Double-checked locking on a volatile field: only the first caller builds the instance,
        // and later callers skip the lock. The base URL is read from the apiBaseUrl preference
        // only at that moment, so later changes to the preference do not apply.
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(SharedPrefs.getString2(BaseApplication.appContext, "apiBaseUrl", "https://api.example"));
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.client(SslUtils.createHttpClient());
                    retrofit = builder.build();
                }
            }
        }
        // A new service object is created from the shared Retrofit on every call.
        return retrofit.create(ApiService.class);
    }
}
