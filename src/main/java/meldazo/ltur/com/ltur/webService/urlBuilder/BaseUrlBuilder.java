/*
 * Assembles service URLs step by step on one shared Uri.Builder, starting from a scheme, an
 * authority and the fixed first path segment "core". Subclass constructors then append path
 * segments, query parameters and matrix parameters, which are stored separately in a map. buildUrl
 * combines everything into a java.net.URL, placing the matrix string at the end of the path.
 * Because the base constructor runs first and calls host(), the authority is fixed before any
 * subclass code runs.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.exception.unchecked.UrlBuilderException;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.util.url.UrlUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * The @{@link BaseUrlBuilder}is the abstract class for all UrlBuilders
 * It sets the required base parts such as scheme and authority
 *
 */
public abstract class BaseUrlBuilder {
    private Uri.Builder mUriBuilder;
    private Map<String, String> mMatrixParameterMap;

    /**
     * host() is called here from the base constructor, before any subclass fields are initialised,
     * so an override must return a value that does not depend on subclass state.
     */
    public BaseUrlBuilder(){
        mUriBuilder = new Uri.Builder();
        // The system property ltur.baseUrl (e.g. "http://127.0.0.1:8080"), when set, replaces scheme and host.
        Uri baseUrl = Uri.parse(System.getProperty("ltur.baseUrl", ""));
        // Each part falls back on its own: a missing scheme becomes "https" and a missing
        // authority becomes host(), so a property with only a host still gets https.
        mUriBuilder.scheme(baseUrl.getScheme() != null ? baseUrl.getScheme() : "https");
        mUriBuilder.encodedAuthority(baseUrl.getEncodedAuthority() != null ? baseUrl.getEncodedAuthority() : host());
        mUriBuilder.appendPath("core");
        mMatrixParameterMap = new HashMap<>();
    }

    public boolean appendContextPath(String contextPath){
        if(StringUtil.isNullOrEmpty(contextPath))
            return false;
        else {
            mUriBuilder.appendPath(contextPath);
            return true;
        }
    }

    /**
     * The &= operator does not short-circuit, so every segment is still tried after a null or
     * empty one is skipped; the result is false if any segment was skipped, and true for an empty
     * list.
     */
    public boolean appendContextPaths(List<String> contextPaths){
        if(contextPaths == null)
            return false;
        boolean result = true;
        for(String contextPath : contextPaths){
            result &= appendContextPath(contextPath);
        }
        return result;
    }

    /**
     * Values go into a map, so adding the same key twice keeps only the later value, unlike query
     * parameters, which are appended again.
     */
    public boolean addMatrixParameter(String key, String value){
        if(!StringUtil.isNullOrEmpty(key) && !StringUtil.isNullOrEmpty(value)) {
            mMatrixParameterMap.put(key, value);
            return true;
        }
        else
            return false;
    }

    /**
     * Null or empty keys and values are skipped without error; the boolean tells the caller
     * whether the parameter was added.
     */
    public boolean addQueryParameter(String key, String value){
        if(!StringUtil.isNullOrEmpty(key) && !StringUtil.isNullOrEmpty(value)) {
            mUriBuilder.appendQueryParameter(key, value);
            return true;
        }
        else
            return false;
    }

    /**
     * The builder itself is not modified here, because buildUpon works on a copy, so buildUrl can
     * be called repeatedly. The matrix string is passed through encodedPath, so it is used as
     * already encoded. A MalformedURLException is rethrown as the unchecked UrlBuilderException.
     */
    public URL buildUrl() throws UrlBuilderException {
        try {
            // The matrix string is appended to the end of the path, before any query string.
            Uri uri = mUriBuilder.build();
            String url = uri.buildUpon()
                    .encodedPath(uri.getEncodedPath() + UrlUtil.createMatrixString(mMatrixParameterMap))
                    .build().toString();
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new UrlBuilderException(e);
        }
    }

    /**
     * A client id of 0 skips the whole context, including every other field. For clientId 5,
     * marketId 0, language "de" and everything else empty, only "client=5" and "language=de" are
     * added, in that order.
     */
    protected void appendContext(LturContext context){
        if(context.getClientId() == 0)
            return;
        addQueryParameter("client", Integer.toString(context.getClientId()));
        if(context.getMarketId() > 0)
            addQueryParameter("market", Integer.toString(context.getMarketId()));
        if (!StringUtil.isNullOrEmpty(context.getLanguage()))
            addQueryParameter("language", context.getLanguage());
        if (!StringUtil.isNullOrEmpty(context.getCountry()))
            addQueryParameter("country", context.getCountry());
        if (!StringUtil.isNullOrEmpty(context.getCurrency()))
            addQueryParameter("currency", context.getCurrency());
        if (!StringUtil.isNullOrEmpty(context.getProductType()))
            addQueryParameter("productType", context.getProductType());
        if (!StringUtil.isNullOrEmpty(context.getProductChannel()))
            addQueryParameter("productChannel", context.getProductChannel());
    }

    /**
     * @return The host the urlBuilder is supposed to build to.
     */
    protected String host(){
        return "api.travel-service.example";
    }
}
