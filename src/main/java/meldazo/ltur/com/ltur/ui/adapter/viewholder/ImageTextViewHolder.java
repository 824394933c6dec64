package meldazo.ltur.com.ltur.ui.adapter.viewholder;

import android.view.View;

import java.net.URL;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;

/**
 * Holds one asynchronously loaded image; the binding set up by the base class is still available
 * through getViewDataBinding.
 */
public class ImageTextViewHolder extends BaseViewHolder {

    private AsynchronousImageView mAsynchronousImageView;

    public ImageTextViewHolder(View itemView) {
        super(itemView);

        mAsynchronousImageView = itemView.findViewById(R.id.cell_image_text_image_view);
    }

    /**
     * Wrapper for loadImage method. Indicates to load image with size of 40.
     *
     * @param cleanedUrl full URL of image to be loaded.
     *
     */
    public void loadImage(URL cleanedUrl) {
        if (cleanedUrl == null) {
            return;
        }


        // The "{size}" placeholder becomes 40, so ".../img/{size}.jpg" is requested as
        // ".../img/40.jpg". A null URL leaves the image view unchanged.
        String imageSize = String.valueOf(40);
        // Replace "{size}" with the image size
        String newUrl = cleanedUrl.toString().replace("{size}", imageSize);
        mAsynchronousImageView.loadImage(newUrl);
    }
}
