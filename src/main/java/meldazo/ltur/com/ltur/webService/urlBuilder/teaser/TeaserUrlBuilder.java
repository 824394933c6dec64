/*
 * Builds a teaser-groups request address for a home screen state. The segments "teaser", "groups"
 * and the state's web service path are appended in order, then the context is appended after them.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.teaser;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.HomeScreenState;
import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class TeaserUrlBuilder extends BaseUrlBuilder {

    public TeaserUrlBuilder(HomeScreenState homeScreenState,
                            LturContext context) {
        super();

        List<String> contextPath = new ArrayList<>();
        contextPath.add("teaser");
        contextPath.add("groups");
        // The third segment comes from the home screen state, so each state selects its own teaser
        // group path.
        contextPath.add(homeScreenState.getWebServicePath());

        appendContextPaths(contextPath);

        appendContext(context);
    }
}
