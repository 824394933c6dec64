/*
 * Reports a tablet layout from a boolean resource, so the answer follows whichever resource
 * qualifier the system picks for the current configuration.
 */
package meldazo.ltur.com.ltur.util.device;

import android.content.Context;

import meldazo.ltur.com.ltur.R;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }
}
