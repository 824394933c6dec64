/*
 * Phone settings show a subsection in a separate SETTINGS_DETAIL workflow instead of inside this
 * screen. For that reason removeSettingsSubsectionFragment has nothing to do here.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.settings.SettingsSubsectionFragment;
import meldazo.ltur.com.ltur.workflow.base.settings.SettingsWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class PhoneSettingsWorkflow extends SettingsWorkflow
{
    public PhoneSettingsWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    public void loadSettingsSubsectionFragment(SettingsSubsectionFragment settingsSubsectionFragment)
    {
        // Entering SETTINGS_DETAIL returns the detail workflow; if it is null, the subsection is
        // not shown.
        PhoneSettingsDetailWorkflow phoneSettingsDetailWorkflow = (PhoneSettingsDetailWorkflow) this.enterWorkflowForState(AppState.SETTINGS_DETAIL);

        if(phoneSettingsDetailWorkflow == null)
        {
            return;
        }

        phoneSettingsDetailWorkflow.loadSettingsSubsectionFragment(settingsSubsectionFragment);
    }

    @Override
    public void removeSettingsSubsectionFragment()
    {
        // Nothing to do here
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        return false;
    }
}
