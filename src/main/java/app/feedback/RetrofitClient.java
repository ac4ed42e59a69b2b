package app.feedback;

import api.ApiService;
import calladapter.CallAdapterFactory;
import converter.ConverterFactory;
import net.ApiRetrofit;

public final class RetrofitClient {
    public static ApiRetrofit retrofit;
    public static ApiRetrofit uploadRetrofit;
    public static ApiRetrofit apiRetrofit;

    /**
     * Builds the shared instance lazily. Each call then asks it for an ApiService.
     */
    public static ApiService getApiService() {
        // The outer check skips the lock once the instance is built. The inner check stops two
        // threads that both saw null from building it twice.
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    ApiRetrofit.Builder builder = new ApiRetrofit.Builder();
                    builder.baseUrl("https://api.example");
                    builder.addConverterFactory(ConverterFactory.create());
                    builder.addCallAdapterFactory(CallAdapterFactory.create());
                    builder.client(SslUtils.createHttpClient());
                    retrofit = builder.build();
                }
            }
        }
        return retrofit.create(ApiService.class);
    }
}
