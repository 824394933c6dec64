/*
 * Requests flow level TWO with only the context and travel finder model in the body, and
 * FlowRequestHandler parses the reply as a FlowRootProductGroup. The pagination and sort order
 * arguments are dropped.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.flow;

import android.content.Context;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.constants.enums.ProductSortOrder;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FlowBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class FlowTwoRequestHandler extends FlowRequestHandler {

    public FlowTwoRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void fetchFlowData(TravelFinderModel travelFinderModel, Pagination pagination,
                              ProductSortOrder order, LturContext lturContext) {
        // The body has the same shape as level ONE's; only the level, and with it the URL,
        // differs.
        FlowBody flowTwoBody =
                new FlowBody(lturContext, travelFinderModel);
        fetchData(FlowLevel.TWO, flowTwoBody);
    }
}
