/*
 * Tablet product group list that adapts to the state below the current one. When that state is
 * HOME_SCREEN, start also puts a travel finder container in the primary pane. When it is
 * TRAVEL_FINDER, the list loads without a state back button and hardware back is left to the
 * activity. The travel finder is refreshed after each successful flow request and after each
 * restore of the previous workflow.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductGroupListFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.ProductGroupListWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class ProductGroupListTabletWorkflow extends ProductGroupListWorkflow {

    public ProductGroupListTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.3f);
    }

    /**
     * This method will start the workflow
     */
    @Override
    public void startWorkflow() {
        super.startWorkflow();

        // The travel finder container, with a burger menu and primary factor 0.3, is added only
        // when the home screen sits below the current state.
        if (sAppStateManager.isPreviousState(AppState.HOME_SCREEN)) {
            TravelFinderContainerFragment travelFinderContainerFragment = new TravelFinderContainerFragment();
            travelFinderContainerFragment.setMenuDecorator(new BurgerMenuDecorator());

            mRootFragment.setPrimaryProportionalFactor(0.3f);
            loadPrimaryContentFragment(travelFinderContainerFragment);
        }
    }

    @Override
    protected DataObserver<FlowRootProductGroup> getDataObserver() {
        // Refreshed data goes to the ProductGroupListFragment already shown in the secondary pane.
        return mRootFragment.getSecondaryDataObserver(ProductGroupListFragment.class);
    }

    @Override
    protected void loadContentFragment(DestinationListFragment fragment) {
        // Coming from the travel finder, the list gets no state back button; otherwise it is
        // loaded with one.
        if (isTravelFinderPreviousState()) {
            loadSecondaryContentFragment(fragment);
        } else {
            loadSecondaryContentFragmentWithStateBackButton(fragment);
        }
    }

    private boolean isTravelFinderPreviousState() {
        return sAppStateManager.isPreviousState(AppState.TRAVEL_FINDER);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        if (isTravelFinderPreviousState()) {
            // enable fallback to activity chain
            return false;
        } else {
            restorePreviousWorkflow();
            mRootFragment.popSecondaryBackStack();
            return true;
        }
    }

    //region <<----------overwritten template methods------------>>

    @Override
    protected void handleFlowRequestSuccess(FlowRootProductGroup flowRootProductGroup, AppState currentAppState, String categoryId) {
        // The travel finder is updated before the base class handles the result.
        updateTravelFinder();

        super.handleFlowRequestSuccess(flowRootProductGroup, currentAppState, categoryId);
    }

    @Override
    protected <S extends WorkflowInterface> S restorePreviousWorkflow() {
        S s = super.restorePreviousWorkflow();

        // Runs after the base restore; the restored workflow is still returned unchanged.
        updateTravelFinder();

        return s;
    }

    //endregion
}
