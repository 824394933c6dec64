/*
 * Requests flow level THREE, sending the context, travel finder model and the caller's pagination.
 * FlowRootProductRequestHandler handles the response as a single FlowRootProduct. Sort order is
 * accepted but not put in the body.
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

public class FlowThreeRequestHandler extends FlowRootProductRequestHandler {

    public FlowThreeRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void fetchFlowData(TravelFinderModel travelFinderModel, Pagination pagination,
                              ProductSortOrder order, LturContext lturContext) {
        // Pagination goes into the body unchanged, so the default page from FlowRequestHandler's
        // short overload arrives here as is.
        FlowBody flowThreeBody = new FlowBody(lturContext, travelFinderModel, pagination);
        fetchData(FlowLevel.THREE, flowThreeBody);
    }
}
