/*
 * Sidebar row view types; DEFAULT, with ordinal 0, is the only one.
 */
package meldazo.ltur.com.ltur.ui.model.menu;

public enum SidebarMenuViewType {
    DEFAULT
}
