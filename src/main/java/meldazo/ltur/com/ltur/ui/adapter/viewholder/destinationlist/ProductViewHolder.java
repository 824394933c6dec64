/*
 * Product list cell that, through SelectableViewHolder, reports taps on the whole row and also
 * forwards taps on its wishlist button to a ProductListAdapterListener. The adapter supplies that
 * listener with setProductListAdapterListener; wishlist taps are ignored while it is null.
 * loadImage fills the image URL's "{size}" placeholder with 400 before loading.
 */
package meldazo.ltur.com.ltur.ui.adapter.viewholder.destinationlist;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URL;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;

public class ProductViewHolder extends SelectableViewHolder {
    private AsynchronousImageView mAsynchronousImageView;

    private ProductListAdapterListener mProductListAdapterListener;
    public ProductViewHolder(View itemView) {
        super(itemView);

        mAsynchronousImageView = itemView.findViewById(R.id.cell_product_hotel_image);


        ImageButton addWishlistButton = itemView.findViewById(R.id.cell_product_add_wishlist_button);

        addWishlistButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is
                    // unbound or its item is being removed, so such taps never reach the listener.
                    int selectedIndex = getAdapterPosition();
                    if (mProductListAdapterListener != null &&
                            selectedIndex != RecyclerView.NO_POSITION) {
                        // The whole row view is reported, not the tapped button.
                        mProductListAdapterListener.onBookmarkButtonClicked(itemView, selectedIndex);
                    }
                    }
                }
        );
    }
    public void setProductListAdapterListener(ProductListAdapterListener listener) {
        mProductListAdapterListener = listener;
    }
    /**
     * Wrapper for loadImage method. Indicates to load the destination image with a fixed size and
     * begins the asynchronous load of the actual image.
     *
     * @param imageUri URL of destination's image to be loaded.
     */
    public void loadImage(URL imageUri) {
        if (imageUri == null) {
            return; // No image will be displayed.
        }
        // Every "{size}" in the URL text becomes 400, so "img_{size}.jpg" turns into
        // "img_400.jpg"; a URL without the placeholder is passed on unchanged.
        String imageSize = String.valueOf(400);
        String URI = imageUri.toString().replace("{size}", imageSize);
        mAsynchronousImageView.loadImage(URI);
        }
}
