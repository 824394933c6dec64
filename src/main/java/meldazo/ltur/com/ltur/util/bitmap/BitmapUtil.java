package meldazo.ltur.com.ltur.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

import meldazo.ltur.com.ltur.util.logging.LturLogger;

public final class BitmapUtil {

    /**
     * This is a static map of bitmaps by pixel dimension. Decoded bitmaps belong to their callers,
     * so none are kept here.
     */
    private static HashMap<BitmapDimension, Bitmap> sUsedBitmaps = new HashMap<BitmapDimension, Bitmap>();

    private BitmapUtil(){

    }

    /**
     *
     * @param imageBytes Byte Array of the image
     * @param reqWidth Minimum Image Width
     * @param reqHeight Minimum Image Height
     * @return The new decoded and downscaled Bitmap
     */
    private static Bitmap decodeSampledBitmapFromResource(byte[] imageBytes, int reqWidth, int reqHeight){

        if(imageBytes == null)
            return null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        // The first pass only reads outWidth and outHeight into options and decodes no pixels.
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

        // Calculate inSampleSize
        if(reqWidth < 1 || reqHeight < 1) {
            // A requested size below 1 means no downscaling.
            options.inSampleSize = 1;
        } else{
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        }


        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        // The key is the raw image size from the bounds pass, not the size after sampling.
        BitmapDimension dimension = new BitmapDimension(options.outWidth, options.outHeight);
        // No earlier bitmap is handed to the decoder as inBitmap, since its caller may still use it.
        options.inBitmap = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

        LturLogger.debug("BITMAP UTIL", "Size of prefetched Bitmaps: " + sUsedBitmaps.size());

        return bitmap;

    }

    /**
     * Decode the passed bitmap with no given width & height.
     * @param imageBytes
     * @return Deocoded Bitmap
     */
    public static Bitmap decodeSampledBitmapFromResource(byte[] imageBytes){
        // Passing 0 for both sizes makes inSampleSize 1, so the image is decoded at full size.
        return decodeSampledBitmapFromResource(imageBytes, 0, 0);
    }

    /**
     * Calculate the Sample Size of the passed Image
     * @param options Options of the Bitmap
     * @param reqWidth Min Width of the Image
     * @param reqHeight Min Height of the Image
     * @return the mSampleSize of the new Bitmap
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        // Raw Height and Width of Image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int mSampleSize = 1;

        // The sample size doubles while half the image, divided by it, still covers the requested
        // size. For 2000x1000 with a request of 500x250, halves are 1000x500, and the result is 4.
        if(height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / mSampleSize) >= reqHeight
                    && (halfWidth / mSampleSize) >= reqWidth) {
                mSampleSize *= 2;
            }
        }

        return mSampleSize;
    }
}
