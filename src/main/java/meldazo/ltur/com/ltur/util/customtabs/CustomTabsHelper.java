/*
 * Single static lookup that asks the androidx browser library for the package of a browser able to
 * show Custom Tabs, passing no list of preferred packages.
 */
package meldazo.ltur.com.ltur.util.customtabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public final class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    /**
     * @return the package of a browser supporting Custom Tabs, or null if there is none
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
