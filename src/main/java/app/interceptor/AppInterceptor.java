package app.interceptor;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.io.IOException;
import java.util.List;

import app.feedback.ResponseParser;
import app.util.SharedPrefs;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Turns the plain form of a call into the encrypted form the server reads:
 * req=<encrypted fields>&sec=<encrypted key>&qf=<channel>&iv=<version code>.
 */
public final class AppInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() instanceof FormBody) {
            List<String> signed = ResponseParser.buildSignedForm(request.body());
            // An empty list means encryption failed; the call then goes out as it was.
            if (signed.size() == 2) {
                FormBody body = new FormBody.Builder()
                        .add("req", signed.get(0))
                        .add("sec", signed.get(1))
                        .add("qf", SharedPrefs.getString2(BaseApplication.appContext, "qd", ""))
                        .add("iv", SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", ""))
                        .build();
                request = request.newBuilder().method(request.method(), body).build();
            }
        }
        return chain.proceed(request);
    }
}
