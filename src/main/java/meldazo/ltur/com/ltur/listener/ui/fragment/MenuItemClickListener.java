/*
 * Parameterless callback for a menu item click; it carries no item or position.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment;

public interface MenuItemClickListener
{
	void onMenuItemClicked();
}
