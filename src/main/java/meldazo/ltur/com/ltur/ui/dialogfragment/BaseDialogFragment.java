package meldazo.ltur.com.ltur.ui.dialogfragment;

import androidx.fragment.app.DialogFragment;

import meldazo.ltur.com.ltur.tracking.TrackingUtil;

/**
 * Base fragment class for {@link DialogFragment} which contains general functionality for all screens.
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onResume() {
        //Track the screen change with the screen name
        final String screenName = getScreenName();
        // A null from getScreenName is passed on, so subclasses that don't override it track an
        // empty screen name.
        TrackingUtil.trackFirebaseScreenChangeEvent(getContext(), screenName);

        // Tracking happens before the superclass resume runs.
        super.onResume();
    }

    /**
     * Override this method to provide a user readable screen name for a fragment.
     *
     * @return Unique readable name for the screen. The default implementation of
     * this method returns null, so an empty screen name is tracked.
     */
    protected String getScreenName() {
        return null;
    }
}
