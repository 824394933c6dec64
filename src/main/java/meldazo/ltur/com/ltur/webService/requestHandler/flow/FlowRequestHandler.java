/*
 * Base for the flow level handlers. Each subclass implements the four-argument fetchFlowData by
 * building a FlowBody and calling the package-private fetchData(level, body). That method turns
 * the body into a POST to the URL FlowUrlBuilder makes for that level, with the body serialized as
 * JSON. The two shorter fetchFlowData overloads fill in a default page and DEFAULT sort order,
 * then delegate to the subclass. On success the payload is parsed as a FlowRootProductGroup and
 * handed to the listener through the UI event queue; subclasses expecting another shape override
 * this.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.flow;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.constants.enums.ProductSortOrder;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FlowBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.flow.FlowUrlBuilder;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public abstract class FlowRequestHandler extends BaseRequestHandler<FlowRequestHandlerListener> {

    /**
     * A static page shared by every handler, passed whenever a caller uses the two-argument
     * fetchFlowData.
     */
    private static final Pagination NO_PAGINATION_PAGE =
            new Pagination(0, 20);

    public FlowRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager,
                                             LturResponse response, LturRequest request) {
        Type type = new TypeToken<FlowRootProductGroup>() {
        }.getType();
        final String json = new String(response.getPayload());

        LturLogger.verbose(getClass().getSimpleName(),
                "Fetched FlowRootProductGroup body: " + json);

        final FlowRootProductGroup flowRootProductGroup =
                GsonParser.objectFromJson(
                        json,
                        type
                );

        // Parsing happens before this check, so with no listener set the parsed result is simply
        // dropped.
        if (getListener() != null) {
            LturLogger.debug(getClass().getSimpleName(), "Fetched flow successfully");

            UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
                @Override
                public void run() {
                    // getListener() is read when the queued event runs, not when the payload was
                    // parsed.
                    getListener().onFetchedFlowRootProductGroup(FlowRequestHandler.this,
                            flowRootProductGroup);
                }
            });
        }
    }

    /**
     * Each implementation decides which of pagination and order reach the server; for example,
     * level ONE sends neither and level FOUR sends pagination.
     */
    public abstract void fetchFlowData(TravelFinderModel travelFinderModel,
                                       Pagination returnedPagination,
                                       ProductSortOrder order, LturContext lturContext);

    public void fetchFlowData(TravelFinderModel travelFinderModel,
                              LturContext lturContext) {
        // For example, fetchFlowData(model, ctx) becomes fetchFlowData(model, NO_PAGINATION_PAGE,
        // ProductSortOrder.DEFAULT, ctx).
        fetchFlowData(travelFinderModel, NO_PAGINATION_PAGE,
                ProductSortOrder.DEFAULT, lturContext);
    }

    public void fetchFlowData(TravelFinderModel travelFinderModel,
                              Pagination returnedPagination,
                              LturContext lturContext) {
        fetchFlowData(travelFinderModel, returnedPagination,
                ProductSortOrder.DEFAULT, lturContext);
    }

    /**
     * Package-private, so only handlers in this package can start a flow request by level.
     */
    void fetchData(FlowLevel level, FlowBody flowBody) {
        LturLogger.info(FlowRequestHandler.class.getSimpleName(), "Requested flow " + level);

        fetchData(createLturRequest(level, flowBody));
    }

    private LturRequest createLturRequest(FlowLevel flowLevel, FlowBody flowBody) {
        URL url = new FlowUrlBuilder(flowLevel).buildUrl();
        LturRequest lturRequest =
                new LturRequest(url, HttpMethod.POST);

        // Serialized once, so the same string is both logged and sent.
        String flowBodyJson = GsonParser.jsonFromObject(flowBody);

        LturLogger.verbose(
                getClass().getSimpleName(),
                "Creating flow body: " + flowBodyJson + " for flow level: " + flowLevel
        );

        lturRequest.setJsonBody(flowBodyJson);

        return lturRequest;
    }
}
