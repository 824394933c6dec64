/*
 * Requests flow level ZERO with only the context and travel finder model, like levels ONE and TWO.
 * It also attaches an attribute map asking the server to record the search in its history.
 * Pagination and sort order are ignored, and FlowRequestHandler parses the reply as a
 * FlowRootProductGroup.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.flow;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.constants.enums.ProductSortOrder;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FlowBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class FlowZeroRequestHandler extends FlowRequestHandler {

    public FlowZeroRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void fetchFlowData(TravelFinderModel travelFinderModel, Pagination pagination,
                              ProductSortOrder order, LturContext lturContext) {
        FlowBody flowZeroBody = new FlowBody(lturContext, travelFinderModel);

        // Ask the server to add this search to the search history
        Map<String, Boolean> addToSearchHistoryAttr = new HashMap<String, Boolean>();
        addToSearchHistoryAttr.put("addToSearchHistory", true);
        // The map must be set before fetchData, because the body is serialized to JSON when the
        // request is created.
        flowZeroBody.setAttributesMap(addToSearchHistoryAttr);

        fetchData(FlowLevel.ZERO, flowZeroBody);
    }
}
