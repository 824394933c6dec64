/*
 * Mutable holder that a request fills through setters and that callers read back for payload,
 * headers and status code.
 */
package meldazo.ltur.com.ltur.webService;

import java.util.Map;

/**
 * Mutable holder of one HTTP response. Without a network response it keeps status code 0 and an
 * empty payload.
 */
public class LturResponse {

    /**
     * Starts as an empty array, so reading the payload before it is set gives zero bytes rather
     * than null; setPayload can still store null.
     */
    private byte[] mPayload = new byte[0];
    private Map<String, String> mHeaders;
    private int mStatusCode;
    private String mIdentifier;

    public byte[] getPayload() {
        return mPayload;
    }

    public void setPayload(byte[] payload) {
        this.mPayload = payload;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setHeaders(Map<String, String> headers) {
        this.mHeaders = headers;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }
}
