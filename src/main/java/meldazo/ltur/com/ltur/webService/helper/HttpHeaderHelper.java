/*
 * Builds the HTTP request headers that BaseRequestHandler.fetchData attaches to each outgoing
 * request. defaultHeader creates a fresh instance and fills in JSON Accept and Content-Type
 * headers, a User-Agent built from app and device metadata, a fixed X-JWT-MODE value, and the
 * stored JWT token when there is one.
 */
package meldazo.ltur.com.ltur.webService.helper;

import java.util.HashMap;
import java.util.Map;

import meldazo.ltur.com.ltur.app.Logic;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

public class HttpHeaderHelper {

    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * @return a default header that should be added to every request.
     */
    public static HttpHeaderHelper defaultHeader() {
        HttpHeaderHelper httpHeaderHelper = new HttpHeaderHelper();

        httpHeaderHelper.setAcceptHeader("application/json");
        httpHeaderHelper.setContentTypeHeader("application/json");
        httpHeaderHelper.setUserAgentHeader(createUserAgent());
        httpHeaderHelper.addHeader("X-JWT-MODE", "app");
        // The token is whatever BaseRequestHandler last saved from a successful response's
        // JWT-TOKEN header. If nothing is stored yet, or the value is empty, the X-JWT-TOKEN
        // header is left out entirely.
        final String xjwtTokenAsString = SharedPreferenceUtil.getCurrentXjwtToken();
        if (!StringUtil.isNullOrEmpty(xjwtTokenAsString)) {
            httpHeaderHelper.addHeader("X-JWT-TOKEN", xjwtTokenAsString);
        }

        return httpHeaderHelper;
    }

    public void addHeader(final String pKey, final String pValue) {
        mHeaders.put(pKey, pValue);
    }

    public void removeHeader(final String pKey) {
        mHeaders.remove(pKey);
    }


    public void setAcceptHeader(final String pAcceptValue) {
        mHeaders.put("Accept", pAcceptValue);
    }

    public void setContentTypeHeader(final String pContentTypeValue) {
        mHeaders.put("Content-Type", pContentTypeValue);
    }

    public void setUserAgentHeader(final String pUserAgentValue) {
        mHeaders.put("User-Agent", pUserAgentValue);
    }

    /**
     * Returns the backing map itself, so changes made by the caller alter this helper's headers.
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * Joins app name, a space and version, then device name and Android version in parentheses
     * with no space before the opening one. For example, name App, version 2.1, device D and
     * Android 13 give App 2.1(D; 13).
     */
    private static String createUserAgent() {
        return Logic.getInstance().getMetaInformation().getAppName() + " " +
                Logic.getInstance().getMetaInformation().getAppVersion() +
                "(" + Logic.getInstance().getMetaInformation().getDeviceName() +
                "; " + Logic.getInstance().getMetaInformation().getAndroidVersion() +
                ")";
    }
}
