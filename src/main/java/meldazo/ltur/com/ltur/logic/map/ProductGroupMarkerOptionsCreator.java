package meldazo.ltur.com.ltur.logic.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.model.map.MapPin;

/**
 * One inflated view is reused for every pin and snapshotted into a bitmap. Calls must therefore
 * run one at a time, and setupCreator must come first or the holder is null.
 */
public final class ProductGroupMarkerOptionsCreator implements MapMarkerOptionsCreator {

    private ProductGroupMarkerOptionsCreator.ProductGroupPinViewHolder mProductGroupPinViewHolder;

    @Override
    public void setupCreator(Context context) {
        // Inflating once here avoids inflating a layout for every marker.
        mProductGroupPinViewHolder = new ProductGroupMarkerOptionsCreator.ProductGroupPinViewHolder(context);
    }

    @Override
    public MarkerOptions createMapMarkerOptions(MapPin mapPin) {
        // Set title and price to the view
        mProductGroupPinViewHolder.getTitleText().setText(mapPin.getTitle());
        // These texts overwrite the previous pin's values, so the bitmap must be taken before the
        // next pin is set up.
        mProductGroupPinViewHolder.getPriceText().setText(mapPin.getSubTitle());

        // Convert modified view to bitmap
        Bitmap bitmap = createBitMapFromView(mProductGroupPinViewHolder.getRootProductGroupPin());

        // Return the mapPin marker options
        return new MarkerOptions()
                .position(mapPin.getPosition())
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Creates a bitmap from a given view
     */
    private Bitmap createBitMapFromView(View v) {

        // Inform layout system about the actual size of the view
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Bitmap.createBitmap throws if width or height is zero, so the measure above must have
        // produced a non-empty size.
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);

        // Update the layout with the given view
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
        v.draw(c);

        return returnedBitmap;
    }

    @Override
    public BitmapDescriptor getUnselectedImage() {
        // The product group pin has only one icon for selected and unselected state
        return null;
    }

    @Override
    public BitmapDescriptor getSelectedImage() {
        // The product group pin has only one icon for selected and unselected state
        return null;
    }

    @Override
    public boolean hasCustomImageForState() {
        // The product group pin has only one icon for selected and unselected state
        return false;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its creator.
     */
    private class ProductGroupPinViewHolder {
        private View mRootProductGroupPin;
        private TextView mTitleText;
        private TextView mPriceText;

        /**
         * The layout is inflated with a null parent, so its root layout params are not applied.
         */
        ProductGroupPinViewHolder(Context context) {
            // Create a view from the layout
            mRootProductGroupPin = LayoutInflater.from(context).inflate(R.layout.map_pin_product_group, null);

            // Cache views from layout
            mTitleText = mRootProductGroupPin.findViewById(R.id.map_pin_product_group_title);
            mPriceText = mRootProductGroupPin.findViewById(R.id.map_pin_product_group_subTitle_price);
        }

        public View getRootProductGroupPin() {
            return mRootProductGroupPin;
        }

        public TextView getTitleText() {
            return mTitleText;
        }

        public TextView getPriceText() {
            return mPriceText;
        }
    }
}
