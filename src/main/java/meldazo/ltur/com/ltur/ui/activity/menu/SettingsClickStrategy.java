/*
 * Shows the split view and starts the workflow the bean manager creates for the SETTINGS state's
 * ordinal.
 */
package meldazo.ltur.com.ltur.ui.activity.menu;

import meldazo.ltur.com.ltur.workflow.state.AppState;

public class SettingsClickStrategy extends BaseSplitViewMenuItemClickStrategy {

    @Override
    protected AppState getState() {
        return AppState.SETTINGS;
    }
}
