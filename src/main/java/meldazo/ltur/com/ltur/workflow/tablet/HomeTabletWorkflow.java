/*
 * Tablet home workflow, built with factor 0.0, that places the home fragment in the secondary pane
 * without a state back button.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.workflow.base.home.BaseHomeWorkflow;

/**
 * Tablet implementation of {@link BaseHomeWorkflow}
 */
public class HomeTabletWorkflow extends BaseHomeWorkflow {

    /**
     * Constructor
     * @param fragmentManager
     */
    public HomeTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.0f);
    }

    @Override
    protected void loadContentFragment(HomeFragment fragment) {
        loadSecondaryContentFragment(fragment);
    }
}
