/*
 * Phone workflow for AppState.SETTINGS_DETAIL that shows one settings subsection in the primary
 * pane. PhoneSettingsWorkflow enters this state and then calls loadSettingsSubsectionFragment,
 * which pushes the fragment with the state back button. Back restores the previous workflow and
 * pops the primary back stack. The generic data hooks are empty.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.fragment.settings.SettingsSubsectionFragment;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class PhoneSettingsDetailWorkflow extends BaseWorkflow<Object>
{
    public PhoneSettingsDetailWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
        // Uses mRootFragment right after the super constructor, copying this workflow's factor of
        // 1 to the primary pane.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
    }

    @Override
    public void startWorkflow()
    {
        super.startWorkflow();
    }

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.SETTINGS_DETAIL;
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        this.restorePreviousWorkflow();

        mRootFragment.popPrimaryBackStack();

        return true;
    }

    public void loadSettingsSubsectionFragment(SettingsSubsectionFragment settingsSubsectionFragment)
    {
        this.loadPrimaryContentFragmentWithStateBackButton(settingsSubsectionFragment);
    }

    @Override
    public void loadData(Object dataObject)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(Object dataObject)
    {
        // Nothing to do here
    }

    @Override
    public void loadData(List<Object> objects)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<Object> objects)
    {
        // Nothing to do here
    }
}
