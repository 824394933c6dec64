package meldazo.ltur.com.ltur.util.metrics;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class MetricUtil {

    private MetricUtil(){
        // Do not instantiate.
    }

    /**
     * Converts a DP value into pixels using the system display density.
     *
     * @param dp The desired value in DP (density-independent pixels)
     * @return Pixel value for the specified dp value
     */
    public static float convertDPtoPixel(float dp) {
        // This uses the system resources, so it reflects the device display density rather than
        // any per-context configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so at 480 dpi 10 dp becomes 30 px.
        return dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Uses {@link MetricUtil#convertDPtoPixel(float)} to calculate a pixel value and then rounds this to the next integer.
     *
     * @param dp The desired value in DP (density-independent pixels)
     * @return Rounded pixel value for the specified dp value
     */
    public static int convertDPtoPixelRounded(float dp) {
        return Math.round(convertDPtoPixel(dp));
    }

}
