package meldazo.ltur.com.ltur.util.bitmap;

/**
 * Defines the Dimension properties in pixels of a Bitmap.
 * The equals method is overwritten so that two {@link meldazo.ltur.com.ltur.util.bitmap.BitmapDimension Objects} with equal
 * <code>mWidth</code> and <code>mHeight</code> define an equal Bitmapdimension, independed of their actual bitmap data.
 */
public class BitmapDimension {

   private int mWidth;

    private int mHeight;

    BitmapDimension(int width, int height){
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }

        if(!(o instanceof BitmapDimension))
            return false;

        BitmapDimension other = (BitmapDimension) o;

        // Equality uses only the width and height, so such objects can act as cache keys for
        // bitmaps of the same size.
        return (this.mWidth == other.mWidth && this.mHeight == other.mHeight);
    }

    @Override
    public int hashCode() {

        int result = mWidth;
        // The hash uses the same two fields as equals, keeping equal dimensions in the same hash
        // bucket.
        result = 31 * result + mHeight;
        return result;
    }
}
