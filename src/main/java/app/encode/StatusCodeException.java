/*
 * IOException whose message joins the given text and code, e.g. "Not Found, status code: 404",
 * keeping the cause.
 */
package app.encode;

import java.io.IOException;

public final class StatusCodeException extends IOException {

    private static final long serialVersionUID = 1L;

    public StatusCodeException(String statusCode, int responseCode, Throwable e) {
        super(statusCode + ", status code: " + responseCode, e);
    }
}
