/*
 * Mutable record of a failed request's status code and headers, filled through setters; the status
 * code stays 0 until one is set.
 */
package meldazo.ltur.com.ltur.webService;

import java.util.Map;

/**
 * Status code and headers of a failed HTTP call, when the server answered at all.
 */
public class LturRequestError {

    private Map<String, String> mHeaders;
    private int mStatusCode;

    public void setHeaders(Map<String, String> headers) {
        this.mHeaders = headers;
    }

    public void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }
}
