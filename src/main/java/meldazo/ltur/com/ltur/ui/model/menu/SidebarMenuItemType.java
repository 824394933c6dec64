/*
 * Lists the sidebar menu entries, each tied to the string resource id of its label, which
 * getStringResource returns for display.
 */
package meldazo.ltur.com.ltur.ui.model.menu;

import meldazo.ltur.com.ltur.R;

public enum  SidebarMenuItemType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes the ordinals.
     */
    TEASER(R.string.sidebar_menu_current_offers),
    TRAVEL_FINDER(R.string.sidebar_menu_travel_finder),
    CONTACT(R.string.sidebar_menu_contact),
    PRIVACY(R.string.sidebar_menu_privacy),
    ABOUT(R.string.sidebar_menu_about),
    SETTINGS(R.string.sidebar_menu_settings),
    LOGOUT(R.string.sidebar_menu_logout),
    LOGIN(R.string.sidebar_menu_login);

    private int mStringResource;

    SidebarMenuItemType(int stringResource) {
        this.mStringResource = stringResource;
    }

    public int getStringResource() {
        return mStringResource;
    }
}
