/*
 * Holds the parts of one outgoing web request: URL, HTTP method, optional JSON body, optional
 * header map and an identifier. URL and method are set at construction. The other fields stay null
 * until their setters are called.
 */
package meldazo.ltur.com.ltur.webService;

import java.net.URL;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.constants.HttpMethod;

public class LturRequest {

    /**
     * Stored as passed, not copied, so later changes to the caller's map show through
     * getHeaderFields.
     */
    private Map<String, String> mHeaderFields;
    private URL mUrl;
    private String mJsonBody;
    private String mIdentifier;
    private HttpMethod mHttpMethod;

    public LturRequest(URL url, HttpMethod httpMethod) {
        this.mUrl = url;
        this.mHttpMethod = httpMethod;
    }

    public HttpMethod getHttpMethod() {
        return mHttpMethod;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.mHttpMethod = httpMethod;
    }

    public URL getUrl() {
        return mUrl;
    }

    public void setUrl(URL url) {
        this.mUrl = url;
    }

    public String getJsonBody() {
        return mJsonBody;
    }

    public void setJsonBody(String jsonBody) {
        this.mJsonBody = jsonBody;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public Map<String, String> getHeaderFields() {
        return mHeaderFields;
    }

    public void setHeaderFields(Map<String, String> headerFields) {
        this.mHeaderFields = headerFields;
    }
}
