/*
 * Requests flow level ONE with a body holding only the context and travel finder model, so
 * pagination and sort order are accepted but never sent. FlowRequestHandler parses the response as
 * a FlowRootProductGroup.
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

public class FlowOneRequestHandler extends FlowRequestHandler {

    public FlowOneRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void fetchFlowData(TravelFinderModel travelFinderModel, Pagination returnedPagination,
                              ProductSortOrder order, LturContext lturContext) {
        // This two-argument FlowBody carries no pagination, unlike the bodies built for levels
        // THREE and FOUR.
        FlowBody flowOneBody = new FlowBody(lturContext, travelFinderModel);
        fetchData(FlowLevel.ONE, flowOneBody);
    }
}
