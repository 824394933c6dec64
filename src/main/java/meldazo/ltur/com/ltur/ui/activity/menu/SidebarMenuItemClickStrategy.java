package meldazo.ltur.com.ltur.ui.activity.menu;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

/**
 * The base class for every sidebar menu item click strategy.
 */
public abstract class SidebarMenuItemClickStrategy {

    /**
     * This method should be called when the appropriate sidebar menu item was clicked.
     *
     * @param activity The currently used Activity from which the menu item was clicked.
     */
    public void onItemClicked(BaseActivity activity) {
        // Every sidebar click begins from an empty state stack, so going back never returns to
        // screens from before the click.
        AppStateManagerInterface appStateManager = BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class);
        appStateManager.clearStack();
        WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
        // A fresh model drops any search input from an earlier travel finder session before the
        // next screen starts.
        workflowContext.setTravelFinderModel(new TravelFinderModel());
        // Subclasses run after the reset, so they always see a cleared stack and a new model.
        handleItemClick(activity);
    }

    /**
     * The internal handler which has to be implemented by the appropriate sidebar menu item click strategy implementation.
     *
     * @param activity The currently used Activity from which the menu item was clicked.
     */
    abstract void handleItemClick(BaseActivity activity);
}
