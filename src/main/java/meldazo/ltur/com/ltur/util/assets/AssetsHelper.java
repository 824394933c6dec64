package meldazo.ltur.com.ltur.util.assets;

import android.content.Context;
import android.graphics.Typeface;

import meldazo.ltur.com.ltur.util.StringUtil;

/**
 * Helper Class for the management of Apps assets
 */
public class AssetsHelper {

    /**
     * Grab the Typeface for a passed font name <code>name</code>
     * @param name
     *          Name of the font
     * @param applicationContext
     *          The Active {@see android.content.Context}
     * @return The loaded {@see android.graphics.Typeface} object for the passed <code>name</code> or null if it could not be loaded.
     */
    public static Typeface getTypeFaceForFontName(String name, Context applicationContext){

        Typeface typeface = null;
        // A null context or an empty name returns null without touching the assets. For example,
        // the name "Foo" loads "fonts/Foo.ttf".
        if(applicationContext != null && !StringUtil.isNullOrEmpty(name))
            typeface = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/" + name + ".ttf");

        return typeface;
    }


}
