/*
 * Shows the split view and starts the workflow the bean manager creates for the TRAVEL_FINDER
 * state's ordinal.
 */
package meldazo.ltur.com.ltur.ui.activity.menu;

import meldazo.ltur.com.ltur.workflow.state.AppState;

public class TravelFinderClickStrategy extends BaseSplitViewMenuItemClickStrategy {

    @Override
    protected AppState getState() {
        return AppState.TRAVEL_FINDER;
    }
}
