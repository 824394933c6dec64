/*
 * Reports a clicked SidebarMenuItem, plus a separate bookmarks-button click that takes no
 * arguments.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.menu;

import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem;

public interface SidebarMenuFragmentListener
{
	void onSidebarMenuItemClicked(final SidebarMenuItem sidebarMenuItem);

	void onBookmarksButtonClicked();
}
