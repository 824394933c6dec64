/*
 * Logs the sidebar logout click and opens the logout activity; onItemClicked has already cleared
 * the state stack and reset the travel finder model.
 */
package meldazo.ltur.com.ltur.ui.activity.menu;

import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class LogoutClickStrategy extends SidebarMenuItemClickStrategy {

    @Override
    void handleItemClick(BaseActivity activity) {
        LturLogger.info(getClass().getSimpleName(), "The logout menu item was clicked.");
        activity.startActivity(LogoutActivity.class);
    }
}
