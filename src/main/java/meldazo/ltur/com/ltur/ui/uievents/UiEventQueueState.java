/*
 * Base for the states of a UiEventQueue: each state keeps the queue it belongs to and reacts to
 * queue calls and activity lifecycle callbacks by overriding only the ones it needs.
 */
package meldazo.ltur.com.ltur.ui.uievents;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the queue states; every callback does nothing unless a state overrides it.
 */
public abstract class UiEventQueueState {

    protected UiEventQueue mUiEventQueue;

    /**
     * Package-private, so only classes in this package can create states.
     */
    UiEventQueueState(UiEventQueue uiEventQueue) {
        mUiEventQueue = uiEventQueue;
    }

    public void executeNextEvent() {}

    public void onEventCompletedRun() {}

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    public void onActivityStarted(Activity activity) {}

    public void onActivityResumed(Activity activity) {}

    public void onActivityPaused(Activity activity) {}

    public void onActivityStopped(Activity activity) {}

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public void onActivityDestroyed(Activity activity) {}
}
