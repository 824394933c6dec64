/*
 * Static helper that recolours a menu item's current icon white with a colour filter, taking the
 * colour from the app's white colour resource.
 */
package meldazo.ltur.com.ltur.util.color;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import meldazo.ltur.com.ltur.R;

public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * Tints the icon the menu item has at call time white.
     */
    public static void dyeMenuItemToWhite(Context context, MenuItem menuItem) {
        Drawable menuItemDrawable = menuItem.getIcon();

        // A menu item without an icon is left unchanged.
        if (menuItemDrawable != null) {
            // mutate gives this icon its own drawable state, so the white tint does not affect
            // other users of the same resource.
            menuItemDrawable.mutate();
            // SRC_ATOP keeps the icon's transparency and paints white over its visible pixels.
            menuItemDrawable.setColorFilter(context.getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
