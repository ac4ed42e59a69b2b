/*
 * Accepts a host name only when HttpsURLConnection's default verifier accepts it for the session,
 * fetching that default again on every verify call.
 */
package app.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 按平台默认规则校验主机名的 HostnameVerifier
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public AcceptAllHostnameVerifier() {}

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
