/*
 * Builds the TLS pieces for OkHttp clients. The platform's default X509 trust manager is loaded
 * once at class initialization, and both TRUST_MANAGER and each DefaultTrustManager hand
 * server-chain checks to it through checkServer. createSslSocketFactory wraps a
 * DefaultTrustManager in an SSLContext, and createHttpClient pairs that factory with
 * TRUST_MANAGER, DefaultHostnameVerifier and the app and network interceptors.
 */
package app.feedback;

import app.interceptor.AppInterceptor;
import app.interceptor.NetworkInterceptor;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SslUtils {

    // Platform default trust manager that validates server certificates
    private static final X509TrustManager SYSTEM_TRUST_MANAGER = loadSystemTrustManager();

    /**
     * Given to OkHttp next to the socket factory, which holds its own DefaultTrustManager; both
     * validate server chains the same way.
     */
    public static final X509TrustManager TRUST_MANAGER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException { }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            checkServer(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] { };
        }
    };

    /**
     * Named twin of TRUST_MANAGER, created afresh for each socket factory.
     */
    public static final class DefaultTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException { }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            checkServer(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] { };
        }
    }

    /**
     * Any exception is swallowed and null returned, so a missing trust manager surfaces only
     * later, when checkServer runs during a handshake.
     */
    private static X509TrustManager loadSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static void checkServer(X509Certificate[] chain, String authType) throws CertificateException {
        // Rejects the chain instead of hitting a NullPointerException, so every server handshake
        // fails when no system trust manager was loaded.
        if (SYSTEM_TRUST_MANAGER == null) {
            throw new CertificateException("No system trust manager available");
        }
        SYSTEM_TRUST_MANAGER.checkServerTrusted(chain, authType);
    }

    /**
     * Returns null if creating or initializing the SSL context throws, because that exception is
     * swallowed.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sSLSocketFactory= null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[] { new DefaultTrustManager() },
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }


    public static OkHttpClient createHttpClient() {
        // Connect, read and write timeouts are each 60 minutes; the network interceptor runs for
        // each network exchange, including redirects and retries, while the application
        // interceptor runs once per call.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.MINUTES)
                .writeTimeout(60, TimeUnit.MINUTES)
                .addNetworkInterceptor(new NetworkInterceptor())
                .addInterceptor(new AppInterceptor())
                .sslSocketFactory(createSslSocketFactory(), TRUST_MANAGER)
                .hostnameVerifier(DefaultHostnameVerifier.INSTANCE)
                .retryOnConnectionFailure(true)
                .build();

    }


}
