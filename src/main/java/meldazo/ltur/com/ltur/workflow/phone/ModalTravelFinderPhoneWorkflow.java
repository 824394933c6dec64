/*
 * Modal phone variant of the travel finder, tied to AppState.TRAVEL_FINDER_MODAL. It loads a new
 * TravelFinderContainerFragment with the state back button. A find-travel tap is not handled here:
 * the model is passed to the workflow of the previous app state.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.DestinationListWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class ModalTravelFinderPhoneWorkflow<T> extends TravelFinderPhoneWorkflow<T>
{
    public ModalTravelFinderPhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    protected void loadTravelFinderContainerFragment(TravelFinderContainerFragment fragment)
    {
        this.loadPrimaryContentFragmentWithStateBackButton(fragment);
    }

    @Override
    protected TravelFinderContainerFragment createTravelFinderContainerFragment()
    {
        return new TravelFinderContainerFragment();
    }

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.TRAVEL_FINDER_MODAL;
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        // The previous workflow is restored before the parent's back handling runs, and the
        // parent's result is returned unchanged.
        this.restorePreviousWorkflow();
        return super.onHardwareBackActionInvoked();
    }

    @Override
    public void handleFindTravelButtonClick(TravelFinderModel model)
    {
        FragmentManager fragmentManager = this.getFragmentManager();

        // Without a FragmentManager no workflow can be looked up, so the tap is dropped.
        if(fragmentManager == null)
        {
            return;
        }

        // The workflow for the previous state is cast to DestinationListWorkflow; any other
        // workflow type there throws ClassCastException.
        AppState appState = sAppStateManager.getPreviousState();

        DestinationListWorkflow destinationListWorkflow = (DestinationListWorkflow) this.getWorkflowForState(appState, fragmentManager);
        destinationListWorkflow.handleFindTravelButtonClick(model);
    }
}
