/*
 * Shows settings on tablet with a 0.5 proportional factor and loads each settings subsection into
 * the secondary pane.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.settings.SettingsSubsectionFragment;
import meldazo.ltur.com.ltur.workflow.base.settings.SettingsWorkflow;

public class TabletSettingsWorkflow extends SettingsWorkflow {

    public TabletSettingsWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.5f);
    }

    @Override
    public void loadSettingsSubsectionFragment(SettingsSubsectionFragment settingsSubsectionFragment) {
        // Pops the secondary back stack once first, so a newly chosen subsection replaces the
        // previous one instead of stacking on top of it.
        removeSettingsSubsectionFragment();

        loadSecondaryContentFragment(settingsSubsectionFragment);
    }

    @Override
    public void removeSettingsSubsectionFragment() {
        mRootFragment.popSecondaryBackStack();
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        //NOP
        return false;
    }
}
