/*
 * Builds the search-history listing address. It takes no input and appends the segments
 * "searchHistory" and "list", in that order, to the base builder.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.searchHistory;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class SearchHistoryUrlBuilder extends BaseUrlBuilder {

    public SearchHistoryUrlBuilder() {
        super();

        List<String> contextPath = new ArrayList<>();
        contextPath.add("searchHistory");
        contextPath.add("list");

        appendContextPaths(contextPath);
    }
}
