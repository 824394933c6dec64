/*
 * Contract for decorating a toolbar, given a listener for its menu item clicks.
 */
package meldazo.ltur.com.ltur.ui.decorator;

import androidx.appcompat.widget.Toolbar;

import meldazo.ltur.com.ltur.listener.ui.fragment.MenuItemClickListener;

public interface MenuDecorator {
    void decorate(Toolbar toolbar, final MenuItemClickListener listener);
}
