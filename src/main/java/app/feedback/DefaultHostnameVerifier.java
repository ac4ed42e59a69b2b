/*
 * Hostname verifier with no state of its own that hands each check to the default verifier
 * HttpsURLConnection holds at call time; the shared INSTANCE is installed on OkHttp clients.
 */
package app.feedback;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier implements HostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE =
            new DefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
