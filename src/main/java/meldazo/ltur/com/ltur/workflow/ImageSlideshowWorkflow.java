/*
 * Shows an image slideshow for a Product under AppState.IMAGE_SLIDESHOW. startWorkflow itself
 * creates the ImageSlideshowFragment and loads it with a state back button. loadData and
 * onImageGalleryItemClicked then look that fragment up through the root fragment instead of
 * creating one, so they expect startWorkflow to have run. refreshData and the list variants do
 * nothing.
 */
package meldazo.ltur.com.ltur.workflow;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.fragment.imageslideshow.ImageSlideshowFragmentListener;
import meldazo.ltur.com.ltur.ui.fragment.imageslideshow.ImageSlideshowFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Workflow for the Image Slideshow.
 */
public class ImageSlideshowWorkflow extends BaseWorkflow<Product> {

    public ImageSlideshowWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 1.0f);
    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.IMAGE_SLIDESHOW;
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        ImageSlideshowFragment fragment = new ImageSlideshowFragment();
        loadPrimaryContentFragmentWithStateBackButton(fragment);
    }

    @Override
    public void refreshData(List<Product> data) {
        // Not used here
    }

    @Override
    public void refreshData(Product data) {
        // N/A
    }

    @Override
    public void loadData(List<Product> data) {
        // Not used here
    }

    @Override
    public void loadData(Product data) {
        // Fetches the fragment loaded in startWorkflow rather than making a new one, so the
        // product goes to the slideshow already on screen.
        ImageSlideshowFragment fragment = mRootFragment
                .getPrimaryDataObserver(ImageSlideshowFragment.class);
        fragment.loadData(data);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Restores the previous workflow, pops the primary back stack and reports the back press
        // as handled.
        restorePreviousWorkflow();
        mRootFragment.popPrimaryBackStack();
        return true;
    }

    /**
     * Hands the listener and the starting index to the already loaded fragment. currentItem is
     * passed on as given, with no range check here.
     */
    public void onImageGalleryItemClicked(
            ImageSlideshowFragmentListener listener, int currentItem) {
        ImageSlideshowFragment fragment =
                mRootFragment.getPrimaryDataObserver(ImageSlideshowFragment.class);
        fragment.setImageSlideshowFragmentListener(listener);
        fragment.setCurrentItemIndex(currentItem);
    }
}
