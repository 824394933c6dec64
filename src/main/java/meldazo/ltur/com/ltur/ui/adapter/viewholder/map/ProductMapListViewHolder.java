/*
 * Product card in a map list. The click container and the image both report item selection, and a
 * selection button and a wishlist button report their own events. Every event goes to one
 * ProductMapListAdapterListener along with the holder's layout position. The adapter sets that
 * listener with setProductMapListAdapterListener, and no event is sent while it is null. loadImage
 * fills the "{size}" placeholder of the image URL with 200.
 */
package meldazo.ltur.com.ltur.ui.adapter.viewholder.map;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.net.URL;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;

public class ProductMapListViewHolder extends BaseViewHolder {

    private AsynchronousImageView mAsynchronousImageView;

    private ProductMapListAdapterListener mProductMapListAdapterListener;


    public ProductMapListViewHolder(View itemView) {
        super(itemView);

        // Container taps go through onItemSelected with the container view as the clicked view.
        itemView.findViewById(R.id.cell_product_map_click_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mProductMapListAdapterListener != null) {
                    // getLayoutPosition is the position as last laid out, which can differ from
                    // the adapter position while adapter changes are still pending.
                    mProductMapListAdapterListener.onItemSelected(view, getLayoutPosition());
                }
            }
        });
        // Set the click event for the image view
        mAsynchronousImageView = itemView.findViewById(R.id.cell_product_map_imageView);
        // Image taps send the same onItemSelected event as the container, but pass the image view
        // as the clicked view.
        mAsynchronousImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mProductMapListAdapterListener != null) {
                    mProductMapListAdapterListener.onItemSelected(view, getLayoutPosition());
                }
            }
        });

        TextView titleTextView = itemView.findViewById(R.id.cell_product_map_title);
        TextView priceTextView = itemView.findViewById(R.id.cell_product_map_price_text);


        // Add button listeners

        ImageButton selectionButton = itemView.findViewById(R.id.cell_product_map_selection_button);
        // The selection button has its own callback, onProductItemButtonClicked, separate from
        // item selection, and it passes the button as the clicked view.
        selectionButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mProductMapListAdapterListener != null) {
                            mProductMapListAdapterListener.onProductItemButtonClicked(view, getLayoutPosition());
                        }
                    }
                }
        );


        ImageButton addFavouritesButton = itemView.findViewById(R.id.cell_product_map_add_wishlist_button);
        // Wishlist taps go through onBookmarkButtonClicked with the button view and the layout
        // position.
        addFavouritesButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mProductMapListAdapterListener != null) {
                            mProductMapListAdapterListener.onBookmarkButtonClicked(view, getLayoutPosition());
                        }
                    }
                }
        );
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
        // Every "{size}" in the URL text becomes 200, so "img_{size}.jpg" turns into
        // "img_200.jpg"; a null URL returns early and leaves whatever image the view already
        // shows.
        String imageSize = String.valueOf(200);
        String URI = imageUri.toString().replace("{size}", imageSize);
        mAsynchronousImageView.loadImage(URI);
    }

    /**
     * Sets the listener that handles the events on views in this view holder.
     * {Listener} ProductMapListAdapterListener.
     */
    public void setProductMapListAdapterListener(ProductMapListAdapterListener productMapListAdapterListener) {
        // All four click handlers read this field when a tap happens, so the listener can be set
        // or replaced after construction.
        mProductMapListAdapterListener = productMapListAdapterListener;
    }
}
