package meldazo.ltur.com.ltur.ui.activity.menu;

import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.workflow.WebViewWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * The menu item click handler which is responsible for handling the navigation from a WebViewFragment.
 */
abstract class BaseWebViewMenuItemClickStrategy extends BaseSplitViewMenuItemClickStrategy {

    @Override
    void handleItemClick(BaseActivity activity) {
        // The split view and the workflow must be started first; the url is only loaded after
        // that.
        super.handleItemClick(activity);

        // A second workflow instance is created here for the web view state; this one is the one
        // that receives the url.
        WebViewWorkflow workflow = getWorkflow(activity);
        workflow.loadData(activity.getString(getUrlResId()));
    }

    @Override
    protected AppState getState() {
        return AppState.WEB_VIEW;
    }

    /**
     * Gets the resource identifier of the url which should be loaded.
     *
     * @return A string resource identifier.
     */
    abstract int getUrlResId();
}
