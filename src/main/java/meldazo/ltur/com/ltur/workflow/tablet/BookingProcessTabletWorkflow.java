/*
 * Shows the booking web view in the tablet's secondary pane, and on hardware back returns to the
 * previous workflow.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.webView.WebViewFragment;
import meldazo.ltur.com.ltur.workflow.base.booking.BookingProcessWorkflow;

/**
 * Tablet implementation of {@link BookingProcessWorkflow}
 */
public final class BookingProcessTabletWorkflow extends BookingProcessWorkflow {

    /**
     * Constructor
     * @param fragmentManager
     */
    public BookingProcessTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.0f);
    }

    @Override
    protected void loadWebFragment(WebViewFragment webViewFragment) {
        // The primary pane is sized from mProportionalFactor before the web view goes into the
        // secondary pane.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        loadSecondaryContentFragmentWithStateBackButton(webViewFragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The previous workflow is restored before the web view is popped; true marks the press as
        // handled.
        restorePreviousWorkflow();
        mRootFragment.popSecondaryBackStack();
        return true;
    }
}
