/*
 * Gives a toolbar a menu navigation icon and forwards clicks on that icon to a
 * MenuItemClickListener. If no listener was given, a click logs an error instead of calling one.
 */
package meldazo.ltur.com.ltur.ui.decorator;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.MenuItemClickListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Class is used to add a Burger Menu icon to the menu toolbar.
 */
public class BurgerMenuDecorator implements MenuDecorator {

    @Override
    public void decorate(Toolbar toolbar, final MenuItemClickListener listener) {
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener is checked when the icon is clicked, not when decorating, so a null
                // listener only shows up as a logged error at click time.
                if(listener == null){
                    LturLogger.error(BurgerMenuDecorator.this.getClass().getSimpleName(),
                            "Listener is null. Could not handle fragment toolbar click.");
                }else {
                    listener.onMenuItemClicked();
                }
            }
        });
    }
}
