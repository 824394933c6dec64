/*
 * Collects the app name, app version, device name and Android release once, in the constructor,
 * and exposes them through getters; nothing in the class changes them afterwards.
 */
package meldazo.ltur.com.ltur.constants;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class MetaInformation {

    private String mAppName;
    private String mAppVersion;
    private String mDeviceName;
    private String mAndroidVersion;

    public MetaInformation(Context context) {
        try {
            // Flags 0 requests no optional package details, and only the label and version name
            // are read from the result.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mAppName = pInfo.applicationInfo.loadLabel(context.getPackageManager()).toString(); // App name

            mAppVersion = pInfo.versionName; // App Version
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, only a warning is logged, so the app name and version
            // stay null and their getters return null.
            LturLogger.warning(MetaInformation.class.getName(), "Couldn't read package information.");
        }

        // Manufacturer and model are joined with no separator between them.
        mDeviceName = Build.MANUFACTURER + Build.MODEL; // Device Name
        mAndroidVersion = Build.VERSION.RELEASE; // Android version
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getAndroidVersion() {
        return mAndroidVersion;
    }
}
