/*
 * Base for the settings screen, bound to AppState.SETTINGS. Starting the workflow builds a
 * SettingsFragment with a burger menu decorator and loads it as primary content. Subclasses decide
 * where subsection fragments go by implementing the load and remove pair. The generic data hooks
 * are empty.
 */
package meldazo.ltur.com.ltur.workflow.base.settings;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.fragment.settings.SettingsFragment;
import meldazo.ltur.com.ltur.ui.fragment.settings.SettingsSubsectionFragment;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class SettingsWorkflow extends BaseWorkflow<Object>
{
    public SettingsWorkflow(FragmentManager fragmentManager, float proportionalFactor)
    {
        super(fragmentManager, proportionalFactor);
        // Relies on the BaseWorkflow constructor having created mRootFragment; the root fragment's
        // primary pane receives this workflow's proportional factor.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
    }

    public abstract void loadSettingsSubsectionFragment(SettingsSubsectionFragment settingsSubsectionFragment);

    public abstract void removeSettingsSubsectionFragment();

    @Override
    public void startWorkflow()
    {
        // The base start runs first, so its setup comes before the settings fragment is loaded.
        super.startWorkflow();

        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.setMenuDecorator(new BurgerMenuDecorator());
        this.loadPrimaryContentFragment(settingsFragment);
    }

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.SETTINGS;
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
