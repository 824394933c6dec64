/*
 * Drives the home screen and turns a tapped teaser into a flow request. On start it builds a
 * HomeFragment with a burger menu decorator, applies the proportional factor to the root fragment
 * and hands the fragment to the subclass through loadContentFragment. On a teaser click it takes
 * three steps. First, the teaser's target picks the flow level. Second, the teaser query is mapped
 * together with the FormData bean into a TravelFinderModel, which is stored in the shared
 * WorkflowContext bean. Third, requestFlow sends that model with a listener that shows and hides
 * progress, shows a dialog on error and forwards a fetched group or product to the inherited
 * handlers. The loadData and refreshData overrides do nothing.
 */
package meldazo.ltur.com.ltur.workflow.base.home;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.queryparametermapper.QueryParameterMapperManager;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormDataInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Home;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Abstract base workflow for the Home screen. Please use one of the subclasses
 **/
public abstract class BaseHomeWorkflow extends BaseWorkflow<Home> {

    /**
     * Only an exact, case-sensitive match with this value selects flow level ONE; every other
     * target takes level FOUR.
     */
    private static final String TEASER_TARGET_PRODUCT_GROUP = "PRODUCT_GROUP";
    private static final String TEASER_TARGET_HOTEL = "HOTEL";

    // ---------------------------------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------------------------------
    public BaseHomeWorkflow(FragmentManager fragmentManager, float proportionalFactor) {
        super(fragmentManager, proportionalFactor);
    }

    // ---------------------------------------------------------------------------------------------
    // Override Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    protected AppState appStateForWorkflow() {
        // Identifies this workflow as the home screen state.
        return AppState.HOME_SCREEN;
    }

    @Override
    public void startWorkflow() {
        // The base start runs first, before mRootFragment is used below.
        super.startWorkflow();

        HomeFragment homeFragment = new HomeFragment();
        BurgerMenuDecorator decorator = new BurgerMenuDecorator();
        // The decorator is attached before the fragment reaches loadContentFragment, so the
        // subclass always receives a decorated fragment.
        homeFragment.setMenuDecorator(decorator);

        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);

        // The subclass decides how and where the prepared fragment is shown.
        loadContentFragment(homeFragment);
    }

    /**
     * Home data is not taken in through this path, so the call is ignored.
     */
    @Override
    public void loadData(Home data) {
        // Nothing to do here...
    }

    @Override
    public void loadData(List<Home> data) {
        // Nothing to do here...
    }

    @Override
    public void refreshData(Home data) {

    }

    @Override
    public void refreshData(List<Home> data) {

    }

    /**
     * Called when the user clicks on a teaser product to fetch the
     * flow data for it from the server.
     * @param teaserProduct - the clicked TeaserProduct
     */
    public void handleTeaserProductClick(TeaserProduct teaserProduct) {
        // getTarget() is dereferenced directly, so a teaser with a null target throws here. For
        // example, "PRODUCT_GROUP" leads to FlowLevel.ONE, while "HOTEL", "product_group" or any
        // other value leads to FlowLevel.FOUR, even though the log line below always says HOTEL.
        if (teaserProduct.getTarget().equals(TEASER_TARGET_PRODUCT_GROUP)) {
            LturLogger.debug(this.getClass().getSimpleName(), "Handle selected teaser product with target PRODUCT_GROUP");
            fetchData(teaserProduct, FlowLevel.ONE);
        } else {
            LturLogger.debug(this.getClass().getSimpleName(), "Handle selected teaser product with target HOTEL");
            fetchData(teaserProduct, FlowLevel.FOUR);
        }
    }

    /**
     * Fetch the data from the server...
     * @param flowLevel - flow level that is used for the initial flow request
     */
    private void fetchData(TeaserProduct teaserProduct, FlowLevel flowLevel) {
        // A new listener is built for each click. Its callbacks use mRootFragment for progress and
        // dialogs and forward results to the inherited handlers.
        FlowRequestHandlerListener listener = new FlowRequestHandlerListener() {

            @Override
            public void onFetchedFlowRootProductGroup(FlowRequestHandler requestHandler,
                                                      FlowRootProductGroup flowRootProductGroup) {
                LturLogger.info(BaseHomeWorkflow.class.getSimpleName(),
                        "Did fetch FlowRootProductGroup for requested TeaserProduct");
                // A group result goes to the base class handler.
                handleFetchedFlowRootProductGroup(flowRootProductGroup);
            }

            @Override
            public void onFetchedFlowRootProduct(FlowRequestHandler requestHandler, FlowRootProduct flowRootProduct) {
                LturLogger.info(BaseHomeWorkflow.class.getSimpleName(),
                        "Did fetch FlowRootProduct for requested TeaserProduct");
                // A single product result goes to the base class handler.
                handleFetchedFlowRootProduct(flowRootProduct);
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler requestHandler,
                                                   LturRequest lturRequest,
                                                   LturResponse lturResponse, LturRequestError requestError) {
                // Inside this anonymous class, getClass() is the listener's own class, so the log
                // tag is not BaseHomeWorkflow.
                LturLogger.error(getClass().getName(), "Error occurred while fetching HomeContentFragment data.");
                // Shows the generic request error title and description. No retry is offered.
                DialogUtil.showDialog(mRootFragment.getContext(),
                        R.string.request_error_default_title,
                        R.string.request_error_default_description);
            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
                String dateString = mRootFragment.getString(R.string.loading_indicator_data_text);
                // The first string is inserted as the format argument of the second to form the
                // progress text.
                String loadingText = mRootFragment.getString(R.string.loading_indicator_data_loading_text_feminine, dateString);
                mRootFragment.showProgress(loadingText);
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
                // Closes the progress indicator opened in onFetchingDataStarted.
                mRootFragment.dismissProgress();                }

            @Override
            public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

        };
        // The bean may be absent; in that case no model is built and no request is sent, and only
        // the warning below is logged.
        FormData formData = (FormData) BeanManager.getInstanceForInterface(FormDataInterface.class);

        if (formData != null) {
            // The teaser's query is mapped onto the form data to build the search model for the
            // request.
            TravelFinderModel travelFinderModel = new QueryParameterMapperManager().
                    buildTravelFinderModel(teaserProduct.getQuery(), formData);

            // Only a level FOUR request gets the teaser's product added to the result set, so that
            // request carries that product.
            if (flowLevel == FlowLevel.FOUR) {
                /*
                 * Hotel target: add the hotel entry to the
                 * travel finder model search result set.
                 */
                travelFinderModel.getSearchResultObjectSet().add(teaserProduct.getProduct());
            }

            // Update the travel finder model
            updateTravelFinderModelInWorkflowContext(travelFinderModel);
            
            // The context is updated before the request is sent, so it holds the same model that
            // the request was built from.
            requestFlow(flowLevel, listener, travelFinderModel);
        } else {
            LturLogger.warning(BaseHomeWorkflow.class.getSimpleName(),
                    "Cannot perform flow request since FormData is null");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Stub Methods
    // ---------------------------------------------------------------------------------------------
    @Override
    public boolean onHardwareBackActionInvoked() {
        // Returns false, so the back action is not handled here. The product detail workflow
        // instead returns true after restoring.
        return false;
    }

    // ---------------------------------------------------------------------------------------------
    // Abstract Methods
    // ---------------------------------------------------------------------------------------------

    /**
     * Called when the home design should be loaded.
     * @param fragment the home fragment to load
     */
    protected abstract void loadContentFragment(HomeFragment fragment);

    // ---------------------------------------------------------------------------------------------
    // Private Methods
    // ---------------------------------------------------------------------------------------------
    private void updateTravelFinderModelInWorkflowContext(TravelFinderModel travelFinderModel) {
        // Creates the shared context bean on first use and otherwise reuses it. Any model stored
        // there earlier is replaced.
        WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
        workflowContext.setTravelFinderModel(travelFinderModel);
    }
}
