package meldazo.ltur.com.ltur.webService.urlBuilder.search;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * Builds the url for a search request
 */
public class SearchUrlBuilder extends BaseUrlBuilder {

    /**
     * Constructor
     *
     * @param searchTerm
     *         the term to search for
     * @param context
     *         context object of form b2c
     */
    public SearchUrlBuilder(String searchTerm, LturContext context) {
        super();

        // "search" must come before "v2"; the context is appended only after both segments.
        String contextPath = "search";
        appendContextPath(contextPath);

        contextPath = "v2";
        appendContextPath(contextPath);

        appendContext(context);

        // The search term is passed as the "q" query parameter.
        addQueryParameter("q", searchTerm);
    }
}
