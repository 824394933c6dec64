/*
 * Base for the workflows: a workflow pushes fragments into the SplitViewFragment found by tag and
 * records its app state in a static app state manager shared by all of them. Starting a workflow
 * hands the manager its state, the current WorkflowContext bean and the split factor. A state back
 * button pops the last state and rebuilds the workflow of the state now current, restoring its
 * split factor and registering its context. Workflows for other states come from BeanManager keyed
 * on the state's ordinal; the flow result handlers use this to move on to the destination list or
 * product detail page.
 */
package meldazo.ltur.com.ltur.workflow.base;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.splitview.SplitViewFragment;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.flow.FlowRequestManager;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.DestinationListWorkflow;
import meldazo.ltur.com.ltur.workflow.base.productdetails.ProductDetailWorkflowInterface;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;
import meldazo.ltur.com.ltur.workflow.state.WorkflowContextMemento;

public abstract class BaseWorkflow<T> implements WorkflowInterface<T> {

    // ******************************************************************************
    // region Variables
    // ******************************************************************************

    protected static AppStateManagerInterface sAppStateManager;
    static {
        // Set once when the class loads and shared by every workflow instance, so all workflows
        // read and change the same state history.
        sAppStateManager = BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class);
    }

    /**
     * Precondition: a SplitViewFragment must be registered under FRAGMENT_TAG when a workflow is
     * built, since every load method and getFragmentManager dereference this field.
     */
    protected SplitViewFragment mRootFragment;
    /**
     * Split factor of the primary pane; passed along with each entered state and replaced from the
     * memento when a previous workflow is restored.
     */
    protected float mProportionalFactor;

    // endregion

    // ******************************************************************************
    // region Constructor
    // ******************************************************************************

    public BaseWorkflow(final FragmentManager fragmentManager, final float proportionalFactor) {
        mRootFragment = (SplitViewFragment) fragmentManager.findFragmentByTag(SplitViewFragment.FRAGMENT_TAG);
        mProportionalFactor = proportionalFactor;
    }

    // endregion

    // ******************************************************************************
    // region WorkflowInterface Implementation
    // ******************************************************************************

    @Override
    public void startWorkflow() {
        // The subclass decides the state; restorePreviousWorkflow later pops back from what this
        // call records.
        enterAppState(appStateForWorkflow());
    }

    @Override
    public AppState getCurrentState() {
        // Reads the manager's current memento, not a field of this workflow, so any workflow
        // instance reports the same state.
        return sAppStateManager.getCurrentWorkflowContextMemento().getAppState();
    }

    // endregion

    // ******************************************************************************
    // region Generic Methods
    // ******************************************************************************

    protected void loadPrimaryContentFragment(final BaseObserverFragment baseObserverFragment) {
        loadPrimaryContentFragment(baseObserverFragment, true);
    }

    protected void loadPrimaryContentFragment(final BaseObserverFragment baseObserverFragment, final boolean animate) {
        mRootFragment.showPrimaryContentFragment(baseObserverFragment, animate);
    }

    protected void loadPrimaryContentFragmentWithBackButton(final BaseObserverFragment baseObserverFragment) {
        // Back here only pops the primary pane's back stack; the app state and the registered
        // WorkflowContext stay unchanged.
        SoftwareBackActionObserver observer = new SoftwareBackActionObserver() {
            @Override
            public void onSoftwareBackActionInvoked() {
                mRootFragment.popPrimaryBackStack();
            }
        };
        mRootFragment.showPrimaryContentFragment(baseObserverFragment, observer, true);
    }

    protected void loadPrimaryContentFragmentWithStateBackButton(final BaseObserverFragment baseObserverFragment) {
        loadPrimaryContentFragmentWithStateBackButton(baseObserverFragment, true);
    }

    protected void loadPrimaryContentFragmentWithStateBackButton(final BaseObserverFragment baseObserverFragment, final boolean animate) {
        SoftwareBackActionObserver observer = new SoftwareBackActionObserver() {
            @Override
            public void onSoftwareBackActionInvoked() {
                // The state is popped and the previous workflow's split factor and context are
                // applied before the fragment leaves the primary back stack.
                restorePreviousWorkflow();
                mRootFragment.popPrimaryBackStack();
            }
        };
        mRootFragment.showPrimaryContentFragment(baseObserverFragment, observer, animate);
    }

    protected void loadSecondaryContentFragment(final BaseObserverFragment baseObserverFragment) {
        loadSecondaryContentFragment(baseObserverFragment, true);
    }

    protected void loadSecondaryContentFragment(final BaseObserverFragment baseObserverFragment, final boolean animate) {
        mRootFragment.showSecondaryContentFragment(baseObserverFragment, animate);
    }

    protected void loadSecondaryContentFragmentWithStateBackButton(final BaseObserverFragment baseObserverFragment) {
        loadSecondaryContentFragmentWithStateBackButton(baseObserverFragment, true);
    }

    protected void loadSecondaryContentFragmentWithStateBackButton(final BaseObserverFragment baseObserverFragment, final boolean animate) {
        SoftwareBackActionObserver observer = new SoftwareBackActionObserver() {
            @Override
            public void onSoftwareBackActionInvoked() {
                restorePreviousWorkflow();
                // Same steps as the primary variant, but the fragment is popped from the secondary
                // pane's back stack.
                mRootFragment.popSecondaryBackStack();
            }
        };
        mRootFragment.showSecondaryContentFragment(baseObserverFragment, observer, animate);
    }

    protected <S extends WorkflowInterface> S restorePreviousWorkflow() {
        // Pop first: applying before the pop would re-apply the memento of the state being left
        // instead of the one before it.
        sAppStateManager.onPopLastState();
        return applyCurrentWorkflowContextMemento();
    }

    private <S extends WorkflowInterface> S applyCurrentWorkflowContextMemento() {
        WorkflowContextMemento workflowContextMemento = sAppStateManager.getCurrentWorkflowContextMemento();
        return applyWorkflowContextMemento(workflowContextMemento);
    }

    private <S extends WorkflowInterface> S applyWorkflowContextMemento(final WorkflowContextMemento workflowContextMemento) {
        // The split factor is set both on this workflow and on the root fragment, so the panes
        // take the factor stored with the restored state.
        mProportionalFactor = workflowContextMemento.getSplitFactor();
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        // Makes the memento's context the registered WorkflowContext instance.
        BeanManager.registerInstance(workflowContextMemento.getWorkflowContext(), WorkflowContext.class);
        FragmentManager fragmentManager = getFragmentManager();
        // The restored workflow is only built, never started: startWorkflow would record a new
        // state on top of the one just restored. Null means the root fragment was not attached.
        return fragmentManager == null ?
                null : this.<S>getWorkflowForState(workflowContextMemento.getAppState(), fragmentManager);
    }

    @SuppressWarnings("unchecked")
    protected <S extends WorkflowInterface> S enterWorkflowForState(final AppState state) {
        // Unlike a restore, this starts the new workflow, which records its own state; null means
        // the root fragment was not attached and nothing was started.
        FragmentManager fragmentManager = getFragmentManager();
        return fragmentManager == null ?
                null : startWorkflowForState(state, fragmentManager);
    }

    private <S extends WorkflowInterface> S startWorkflowForState(final AppState state, final FragmentManager fragmentManager) {
        S workflow = getWorkflowForState(state, fragmentManager);
        workflow.startWorkflow();
        return workflow;
    }

    // The workflow bean is looked up by the ordinal of the given state
    @SuppressWarnings("unchecked")
    protected <S extends WorkflowInterface> S getWorkflowForState(final AppState state, final FragmentManager fragmentManager) {
        // Because the key is the ordinal, reordering AppState constants changes which workflow
        // each state gets. The unchecked cast means a mismatch between the bean and S shows only
        // as a ClassCastException where the caller assigns the result.
        return (S) BeanManager.createInstanceForInterface(
                new Class[]{FragmentManager.class},
                state.ordinal(),
                WorkflowInterface.class,
                new Object[]{fragmentManager});
    }

    protected FragmentManager getFragmentManager() {
        // isAdded guards getParentFragmentManager, which throws IllegalStateException on a
        // fragment not attached to a manager; callers get null instead and must check for it.
        if(mRootFragment.isAdded()) {
            return mRootFragment.getParentFragmentManager();
        }

        LturLogger.warning(getClass().getSimpleName(), "Fragment manager of the root fragment is null. This could possible be a lifecycle bug!");
        return null;
    }

    private void enterAppState(final AppState appState) {
        sAppStateManager.onStateEntered(appState, getCurrentWorkflowContext(), mProportionalFactor);
    }

    protected WorkflowContext getCurrentWorkflowContext() {
        return BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
    }

    // endregion

    // ******************************************************************************
    // region Generic Request Helpers and Handlers
    // ******************************************************************************

    protected void requestFlow(final FlowLevel flowLevel, final FlowRequestHandlerListener listener, final TravelFinderModel travelFinderModel) {
        FlowRequestManager flowRequestManager = new FlowRequestManager(flowLevel, listener, travelFinderModel);
        // A new FlowRequestManager is made per call, using the root fragment's Context; results go
        // only to the listener passed in.
        flowRequestManager.performFlowRequest(mRootFragment.getContext());
    }

    protected void handleFetchedFlowRootProduct(final FlowRootProduct flowRootProduct) {
        LturLogger.debug(getClass().getName(), "Did fetch flow root product.");
        // A null object, a null list and an empty list all end in the warning below; only a list
        // with at least one product moves on.
        if (flowRootProduct != null
                && flowRootProduct.getProducts() != null
                && !flowRootProduct.getProducts().isEmpty()) {
            ProductDetailWorkflowInterface productDetailWorkflow = enterWorkflowForState(AppState.PRODUCT_DETAIL_PAGE);
            if (productDetailWorkflow != null) {
                ProductDetailDataProviderInterface productDetailDataProvider = BeanManager.createInstanceForInterface(ProductDetailDataProviderInterface.class);
                // The first element becomes the main product and the whole list, including it, is
                // passed as all products; the cast requires element 0 to be a Product.
                productDetailDataProvider.setMainProduct((Product) flowRootProduct.getProducts().get(0));
                productDetailDataProvider.setAllProducts(flowRootProduct.getProducts());
                // Data is loaded only after enterWorkflowForState has started the detail workflow,
                // so its state is already recorded when the data arrives.
                productDetailWorkflow.loadData(productDetailDataProvider);
            } else {
                LturLogger.warning(BaseWorkflow.class.getSimpleName(), "Cannot execute work flow since ProductDetailWorkflow is null!");
            }
        } else {
            LturLogger.warning(BaseWorkflow.class.getSimpleName(), "Products list of FlowRootProduct is null or empty!");
        }
    }

    public void handleFetchedFlowRootProductGroup(final FlowRootProductGroup flowRootProductGroup) {
        // Only null is rejected here. If the root fragment is detached the returned workflow is
        // null and the group is dropped without a log entry, unlike the product handler.
        if (flowRootProductGroup != null) {
            DestinationListWorkflow destinationListWorkflow = enterWorkflowForState(AppState.PRODUCT_GROUP_LIST);
            if (destinationListWorkflow != null) {
                destinationListWorkflow.loadData(flowRootProductGroup);
            }
        } else {
            LturLogger.warning(BaseWorkflow.class.getSimpleName(), "Cannot execute work flow since FlowRootProductGroup is null!");
        }
    }

    // endregion

    // ******************************************************************************
    // region Abstract Methods
    // ******************************************************************************

    protected abstract AppState appStateForWorkflow();

    // endregion

}
