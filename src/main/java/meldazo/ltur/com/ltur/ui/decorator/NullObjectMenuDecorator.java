/*
 * MenuDecorator that leaves the toolbar and listener untouched. Each decorate call only logs a
 * warning, so reaching this fallback is visible in the logs.
 */
package meldazo.ltur.com.ltur.ui.decorator;

import androidx.appcompat.widget.Toolbar;

import meldazo.ltur.com.ltur.listener.ui.fragment.MenuItemClickListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Null Object impl of the menu decorator
 */
public class NullObjectMenuDecorator implements MenuDecorator {

    @Override
    public void decorate(Toolbar toolbar, MenuItemClickListener listener) {
        LturLogger.warning(getClass().getSimpleName(), "The decorate method was invoked on " +
                "the null object impl. This could indicate an error.");
    }
}
