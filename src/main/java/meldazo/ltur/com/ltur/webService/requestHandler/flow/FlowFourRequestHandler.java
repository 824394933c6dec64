/*
 * Requests flow level FOUR, sending the context, travel finder model and given pagination in the
 * body. The FlowRootProductRequestHandler superclass parses the response as a single
 * FlowRootProduct. The sort order argument is not used when building the body.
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

public class FlowFourRequestHandler extends FlowRootProductRequestHandler {

    public FlowFourRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void fetchFlowData(TravelFinderModel travelFinderModel, Pagination pagination,
                              ProductSortOrder order, LturContext lturContext) {
        FlowBody flowFourBody = new FlowBody(lturContext, travelFinderModel, pagination);
        // This is FlowRequestHandler's package-private overload, which turns the body into a POST
        // to the URL for this level.
        fetchData(FlowLevel.FOUR, flowFourBody);
    }
}
