/*
 * Shows a remote image with a progress spinner in a layout inflated into this view, fetching the
 * image through Glide. loadImage either shows a fallback drawable straight away for a null URL or
 * starts a request whose listener hides the spinner on success or swaps in the fallback on
 * failure. The image view and spinner fields are set once by every constructor through init and
 * used by all later calls.
 */
package meldazo.ltur.com.ltur.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class AsynchronousImageView extends RelativeLayout {

    /**
     * Fallback drawable shown for a null URL or a failed load.
     */
    private static final int ERROR_IMAGE = R.drawable.background;

    private ImageView mImageView;
    private ProgressBar mProgress;

    public AsynchronousImageView(Context context) {
        super(context);
        init(context);
    }

    public AsynchronousImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AsynchronousImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setupUi(context);
    }

    private void setupUi(Context context) {
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_slider_image, this);
        mImageView = view.findViewById(R.id.slider_image);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mProgress = view.findViewById(R.id.slider_progress);
    }

    public void loadImage(String imageUrl) {

        // Without a URL no request starts, so the spinner would otherwise never be hidden.
        if (null == imageUrl) {
            showError();
            LturLogger.debug(getClass().getSimpleName(), "Image url is null. Stopped loading image.");
            return;
        }

        // Use Glide to show our Images correctly.
        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                showError();
                // Returning true stops Glide from replacing the error image on the target after
                // this callback.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hideSpinner();
                // Returning false lets Glide go on to place the loaded drawable into the image
                // view.
                return false;
            }
        }).into(mImageView);
    }

    //Helper methods for basic UI interactions

    private void showError() {
        // INVISIBLE hides the spinner but keeps its layout space, unlike the GONE used after a
        // successful load.
        mProgress.setVisibility(INVISIBLE);
        // The error image is set on a visible view, so it is displayed in place of the image.
        mImageView.setVisibility(VISIBLE);
        mImageView.setImageResource(ERROR_IMAGE);
    }

    private void hideSpinner() {
        Looper mainLooper = Looper.getMainLooper();
        // Posting to the main looper runs the visibility change on the UI thread, whichever thread
        // calls this.
        Handler handler = new Handler(mainLooper);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mProgress.setVisibility(GONE);
            }
        });
    }

}
