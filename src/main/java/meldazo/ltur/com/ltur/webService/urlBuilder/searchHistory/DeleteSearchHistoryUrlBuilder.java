/*
 * Builds the search-history deletion address. It takes no input and appends the segments
 * "searchHistory" and "all", in that order, to the base builder.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.searchHistory;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class DeleteSearchHistoryUrlBuilder extends BaseUrlBuilder {

    public DeleteSearchHistoryUrlBuilder() {
        super();

        List<String> contextPath = new ArrayList<>();
        contextPath.add("searchHistory");
        contextPath.add("all");

        appendContextPaths(contextPath);
    }
}
