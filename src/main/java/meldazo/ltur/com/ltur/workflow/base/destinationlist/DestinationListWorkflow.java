/*
 * Base for travel finder workflows that show a destination list built from a FlowRootProductGroup.
 * Loaded groups become a list fragment through the subclass's factory and loader. Refreshes update
 * the app state manager's context, then go to the subclass's data observer. Only single groups are
 * accepted, and the list variants throw. Find-travel clicks run a full search or, when the search
 * objects are unchanged, a subclass filter request. A fetched group triggers back actions toward
 * the product group list state and is then loaded into that state's workflow. A product click
 * requests a level FOUR flow for that product.
 */
package meldazo.ltur.com.ltur.workflow.base.destinationlist;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.BaseTravelFinderWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class DestinationListWorkflow extends BaseTravelFinderWorkflow<FlowRootProductGroup> {


    public DestinationListWorkflow(FragmentManager fragmentManager, float primaryProportionalFactor) {
        super(fragmentManager, primaryProportionalFactor);
    }

    @Override
    public void refreshData(FlowRootProductGroup object) {
        // The context is pushed to the manager before the observer check, so it updates even when
        // a subclass supplies no observer.
        sAppStateManager.updateCurrentWorkflowContext(getCurrentWorkflowContext());
        DataObserver<FlowRootProductGroup> dataObserver = getDataObserver();

        if (dataObserver == null) {
            return;
        }

        dataObserver.refreshData(object);
    }

    protected abstract DataObserver<FlowRootProductGroup> getDataObserver();

    @Override
    public void refreshData(List<FlowRootProductGroup> object) {
        // A fragment shows one group, so a list is rejected rather than reduced to one item.
        throw new UnsupportedOperationException("It is not possible to refresh multiple FlowRootProductGroups in one fragment.");
    }

    /**
     * Builds a list from recommendations alone: the offers group passed on is null and the title
     * comes from the caller.
     */
    public void setupData(ProductGroup recommendationsProductGroup, String destinationTitle){
        loadData(null, recommendationsProductGroup, destinationTitle);
    }

    @Override
    public void loadData(FlowRootProductGroup data) {
        // The title is read from the offers group, so both the data and its offers group must be
        // non-null.
        loadData(data, data.getOffersProductGroup().getDestinationTitle());
    }

    protected void loadData(FlowRootProductGroup data, String destinationTitle) {
        loadData(data.getRecommendationsProductGroup(), data.getOffersProductGroup(), destinationTitle);
    }

    /**
     * The fragment is created and filled before the subclass loads it, so it is never loaded
     * empty.
     */
    private void loadData(ProductGroup recommendationsProductGroup, ProductGroup offersProductGroup, String destinationTitle) {
        DestinationListFragment fragment = createDestinationListFragment();
        fragment.setupDestinationList(recommendationsProductGroup, offersProductGroup, destinationTitle);
        loadContentFragment(fragment);
    }

    @Override
    public void loadData(List<FlowRootProductGroup> data) {
        throw new UnsupportedOperationException("It is not possible to load multiple FlowRootProductGroups in one fragment.");
    }

    protected abstract DestinationListFragment createDestinationListFragment();

    protected abstract void loadContentFragment(DestinationListFragment fragment);

    @Override
    public void handleFindTravelButtonClick(TravelFinderModel travelFinderModel) {
        // Compares the search objects in the current context memento with the ones submitted.
        Set<SearchResultObjectInterface> currentSearchResultObjects = sAppStateManager.getCurrentWorkflowContextMemento().getWorkflowContext().getTravelFinderModel().getSearchResultObjectSet();
        Set<SearchResultObjectInterface> searchResultObjects = travelFinderModel.getSearchResultObjectSet();
        // A full search runs when the sets differ or the new set is empty; otherwise only a filter
        // request is made. For example, current {A} and new {A} gives a filter request, new {A,B}
        // gives a full search, and new {} always gives a full search.
        if (!currentSearchResultObjects.equals(searchResultObjects) || searchResultObjects.isEmpty()) {
            super.handleFindTravelButtonClick(travelFinderModel);
        } else {
            requestFilterFlow(travelFinderModel);
        }
    }

    protected abstract void requestFilterFlow(TravelFinderModel travelFinderModel);

    @Override
    public void onFlowRootProductGroupFetched(FlowRootProductGroup flowRootProductGroup) {
        // Copied before the loop, because each pass asks the workflow of the then-current state to
        // handle a back action.
        WorkflowContext previousWorkflowContext = new WorkflowContext(getCurrentWorkflowContext());

        int backActionCount = sAppStateManager.calculateRequiredPopBackActionCount(AppState.PRODUCT_GROUP_LIST);
        FragmentManager fragmentManager = getFragmentManager();
        boolean shouldStartNewWorkflow = true;
        // The flag stays true only while every back action answers true. Once one answers false,
        // later passes make no further back calls. With a count of 3 and answers true then false,
        // the third pass is skipped and the flag ends false. With a count of 0, nothing is popped
        // and the flag stays true.
        for (int i = 0; i < backActionCount; i++) {
            AppState previousState = sAppStateManager.getCurrentWorkflowContextMemento().getAppState();
            WorkflowInterface workflow = getWorkflowForState(previousState, fragmentManager);
            if (shouldStartNewWorkflow) {
                if (workflow.onHardwareBackActionInvoked()) {
                    shouldStartNewWorkflow = true;
                } else {
                    shouldStartNewWorkflow = false;
                }
            } else {
                shouldStartNewWorkflow = false;
            }
        }

        // Read after the back actions, so it reflects the state they led to.
        boolean shouldUpdateTravelFinder = sAppStateManager.isPreviousState(AppState.TRAVEL_FINDER);

        // Registers the saved copy as the WorkflowContext instance before the list workflow runs,
        // so later BeanManager lookups get the context from before the back actions.
        BeanManager.registerInstance(previousWorkflowContext, WorkflowContext.class);
        // Assumes the workflow for PRODUCT_GROUP_LIST is a DestinationListWorkflow; any other type
        // fails the cast.
        DestinationListWorkflow workflow = (DestinationListWorkflow) getWorkflowForState(AppState.PRODUCT_GROUP_LIST, fragmentManager);
        if (shouldStartNewWorkflow) {
            workflow.startWorkflow();
        }
        if (shouldUpdateTravelFinder) {
            workflow.updateTravelFinder();
        }
        // The group is loaded whether or not a new workflow was started.
        workflow.loadData(flowRootProductGroup);
    }

    public void onProductClicked(Product product) {
        // Requires the product to have a hotel, since its name is logged.
        LturLogger.debug(getClass().getSimpleName(), "Product with title " + product.getHotel().getName() + " was clicked.");
        FlowRequestHandlerListener flowRequestHandlerListener = new FlowRequestHandlerListener() {
            @Override
            public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {
                // Only the single-product callback acts, passing the result on. Errors produce no
                // message in this listener.
                handleFetchedFlowRootProduct(flowRootProduct);
            }

            @Override
            public void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProduct) {

            }

            @Override
            public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {

            }

            @Override
            public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest request) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {

            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
                String retrievingItem = mRootFragment.getString(R.string.loading_indicator_data_text);
                String loadingText = mRootFragment.getString(R.string.loading_indicator_data_loading_text_feminine, retrievingItem);
                mRootFragment.showProgress(loadingText);
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
                mRootFragment.dismissProgress();
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest request, LturResponse response, LturRequestError error) {

            }
        };
        // Requests the FOUR flow level with the clicked product as the only search object.
        requestFlow(FlowLevel.FOUR, flowRequestHandlerListener, product);
    }

    private void requestFlow(FlowLevel flowLevel, FlowRequestHandlerListener flowRequestHandlerListener, final SearchResultObjectInterface searchResultObjectInterface) {
        WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
        TravelFinderModel travelFinderModel = workflowContext.getTravelFinderModel();

        // A given object replaces the model's search set with a one-element set, changing the
        // shared context's model. With null, the existing set is used as is.
        if (searchResultObjectInterface != null) {
            Set<SearchResultObjectInterface> searchResultObjectInterfaceSet = new HashSet<>();
            searchResultObjectInterfaceSet.add(searchResultObjectInterface);
            travelFinderModel.setSearchResultObjectSet(searchResultObjectInterfaceSet);
        }

        requestFlow(flowLevel, flowRequestHandlerListener, travelFinderModel);
    }

    protected void updateTravelFinder() {
        WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
        // A primary back stack count of 0 or 1 counts as having no travel finder workflows
        // stacked. Only then is the container fragment's observer refreshed with the context's
        // model.
        boolean areNotTravelFinderWorkflowsOnBackstack = mRootFragment.getPrimaryBackStackCount() <= 1;
        if (areNotTravelFinderWorkflowsOnBackstack) {
            mRootFragment.getPrimaryDataObserver(TravelFinderContainerFragment.class)
                    .refreshData(workflowContext.getTravelFinderModel());
        }
    }

    public void openTravelFinder() {
        // Enters the modal travel finder state rather than the plain one.
        enterWorkflowForState(AppState.TRAVEL_FINDER_MODAL);
    }
}
