/*
 * Declares a callback that receives the SidebarMenuItemType to change to.
 */
package meldazo.ltur.com.ltur.listener.workflow;

import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType;

public interface SideMenuChangeListener {
    void onShouldChangeTo(SidebarMenuItemType sidebarMenuItemType);
}
