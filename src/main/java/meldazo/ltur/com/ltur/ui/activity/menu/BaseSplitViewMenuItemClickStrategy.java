package meldazo.ltur.com.ltur.ui.activity.menu;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.ui.fragment.splitview.SplitViewFragment;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * The menu item click handler which is responsible for handling the navigation from a splitViewFragment.
 */
abstract class BaseSplitViewMenuItemClickStrategy extends SidebarMenuItemClickStrategy {

    @Override
    void handleItemClick(BaseActivity activity) {
        // The split view fragment is committed before the workflow is created so the workflow can
        // find it through the fragment manager.
        activity.loadContentFragment(new SplitViewFragment(), true, SplitViewFragment.FRAGMENT_TAG);
        WorkflowInterface workflow = getWorkflow(activity);
        workflow.startWorkflow();
    }

    /**
     * Returns the workflow instance which is responsible for the logic behind this menu item click.
     *
     * @param activity The currently used Activity from which the menu item was clicked.
     * @param <T>      The return type.
     * @return A WorkflowInterface instance.
     */
    <T extends WorkflowInterface> T getWorkflow(BaseActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Runs the pending fragment transaction now, so the split view fragment added just before
        // exists when the workflow is built with this manager.
        fragmentManager.executePendingTransactions();

        // The state's ordinal selects the workflow implementation, so reordering the AppState
        // constants changes which workflow each menu item starts. The cast is unchecked; a caller
        // asking for the wrong type fails with a ClassCastException at its assignment.
        final T workflow = (T) BeanManager.createInstanceForInterface(getState().ordinal(), WorkflowInterface.class, new Object[]{fragmentManager});
        return workflow;
    }

    /**
     * Gets the application state which is assigned to the menu item which uses this strategy instance.
     *
     * @return A valid {@link AppState}.
     */
    protected abstract AppState getState();
}
