/*
 * Phone variant of the booking process. Web fragments load into the primary pane with the state
 * back button. Back first restores the previous workflow, then pops the primary back stack and
 * returns true.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.webView.WebViewFragment;
import meldazo.ltur.com.ltur.workflow.base.booking.BookingProcessWorkflow;

public final class BookingProcessPhoneWorkflow extends BookingProcessWorkflow
{
    public BookingProcessPhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    protected void loadWebFragment(WebViewFragment fragment)
    {
        this.loadPrimaryContentFragmentWithStateBackButton(fragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        this.restorePreviousWorkflow();

        mRootFragment.popPrimaryBackStack();

        return true;
    }
}
