/*
 * Holds one lazily built OkHttpClient and posts JSON payloads as encrypted form bodies. Each post
 * encrypts the JSON with a new key from AesCipher.generateKey, encrypts that key with
 * AppHelper.encryptWithRsa, Base64-encodes it, and sends both as the URL-encoded form fields req
 * and sec. postEncrypted enqueues the call and forwards its outcome to an HttpCallback.
 * postEncryptedWithProgress does the same but also shows a cancelable progress dialog, which
 * ProgressDismissCallback closes when the call ends. The inner trust manager defers every
 * certificate check to the platform default.
 */
package app.api;

import android.content.Context;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import app.util.AppHelper;
import crypto.AesCipher;
import crypto.Base64Codec;

public final class HttpClientHolder {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_STR = MediaType.parse("text/plain;charset=utf-8");
    public static final MediaType MEDIA_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    public static final MediaType MEDIA_TYPE_FORM_DATA = MediaType.parse("multipart/form-data;charset=utf-8");
    public static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");
    /**
     * This zero-length array is the lock object for getInstance.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Marked volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed holder.
     */
    public static volatile HttpClientHolder instance;
    public OkHttpClient client;
    public final TrustAllManager trustManager = new TrustAllManager();

    public interface HttpCallback {
        void onFailure(IOException e);
        void onResponse(Response response) throws IOException;
    }

    public HttpClientHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The read, connect and write timeouts are each 200 seconds, so a stalled request can hold
        // a worker thread for minutes before onFailure fires.
        builder.readTimeout(200, TimeUnit.SECONDS);
        builder.connectTimeout(200, TimeUnit.SECONDS);
        builder.writeTimeout(200, TimeUnit.SECONDS);
        client = builder.build();
    }

    public static HttpClientHolder getInstance() {
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner test stops a thread that waited on the lock from building a second client.
        if (instance == null) {
            synchronized (EMPTY_BYTES) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns immediately. The callback runs later on an OkHttp dispatcher thread, or
     * synchronously on the caller's thread if building the request throws.
     */
    public void postEncrypted(String url, String json, final HttpCallback callback) {
        try {
            // Each request gets a new key; RSA-encrypted and Base64-encoded, it travels as sec alongside
            // the ciphertext in req.
            String key = AesCipher.generateKey();
            String args = AesCipher.encrypt(json, key);
            byte[] bytes = AppHelper.encryptWithRsa(key.getBytes());
            String sig = Base64Codec.encode(bytes);

            // URL-encoding is needed because ciphertext and Base64 text can contain '+', '/' and
            // '='. Left raw, a '+' would be decoded as a space by the form parser.
            String data = "req=" + URLEncoder.encode(args, "UTF-8");
            data += "&sec=" + URLEncoder.encode(sig, "UTF-8");
            RequestBody body = RequestBody.create(MEDIA_TYPE_FORM, data);
            Request request = new Request.Builder().post(body).url(url).build();
            // The anonymous callback only strips the Call argument before delegating, the same as
            // CallbackAdapter.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(e);
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    callback.onResponse(response);
                }
            });
        } catch (Exception e) {
            // Failures before enqueue are printed and passed to the callback through onFailure.
            e.printStackTrace();
            e.getMessage();
            // Exceptions that are not IOExceptions are wrapped in one so HttpCallback's
            // IOException-only signature still receives them; an UnsupportedEncodingException from
            // URLEncoder is already an IOException and passes through as is.
            callback.onFailure(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    public void postEncryptedWithProgress(Context context, String url, String json, final HttpCallback callback) {
        // Declared outside the try so the catch can dismiss a dialog already shown. It stays null
        // when the failure happens during encryption, before the dialog exists.
        CustomProgressDialog shownDialog = null;
        try {
            String key = AesCipher.generateKey();
            String args = AesCipher.encrypt(json, key);
            byte[] bytes = AppHelper.encryptWithRsa(key.getBytes());
            String sig = Base64Codec.encode(bytes);

            String data = "req=" + URLEncoder.encode(args, "UTF-8");
            data += "&sec=" + URLEncoder.encode(sig, "UTF-8");

            // The dialog is shown only after encryption succeeds, so a bad payload never flashes a
            // dialog.
            CustomProgressDialog dialog = new CustomProgressDialog(context);
            shownDialog = dialog;
            dialog.message = "请求中...";
            dialog.show();

            RequestBody body = RequestBody.create(MEDIA_TYPE_FORM, data);
            final Request request = new Request.Builder().post(body).url(url).build();

            final Call call = client.newCall(request);
            // ProgressDismissCallback dismisses the dialog after the callback runs, on both
            // success and failure.
            call.enqueue(new ProgressDismissCallback(callback, dialog));
            // Cancelling the dialog, for example by a back press, cancels the in-flight call and
            // dismisses the dialog. OkHttp then reports the cancelled call through onFailure,
            // which reaches the callback. The isCanceled check keeps a second cancel from acting
            // twice.
            dialog.setOnCancelListener(dialogInterface -> {
                if (!call.isCanceled()) {
                    call.cancel();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
            callback.onFailure(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    /**
     * Each method looks up the platform default X509 trust manager again and delegates to it, so a
     * chain that the system trust store rejects throws CertificateException.
     */
    public final class TrustAllManagerInner implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // getAcceptedIssuers cannot throw checked exceptions, so a failed lookup returns an
            // empty issuer array instead.
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is returned.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup errors such as an unknown algorithm are rewrapped as CertificateException,
            // the only checked type the trust-manager methods declare.
            throw new CertificateException(e);
        }
        // This is reached only when the factory offered no X509TrustManager.
        throw new CertificateException("No default X509TrustManager available");
    }
}
