package meldazo.ltur.com.ltur.util.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionUtil {

    private ConnectionUtil(){

    }

    /**
     *
     * @param  context
     *           Active {@link android.content.Context}
     * @return whether there is currently an active internet connection or not
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean result = false;

        // With no connectivity service the device is reported as offline.
        if(cm != null){
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

            // A missing active network means offline; otherwise the network must also report
            // itself as available.
            result = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        }

        return result;
    }

}
