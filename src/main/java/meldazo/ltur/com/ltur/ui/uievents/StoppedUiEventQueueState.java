/*
 * Only resuming an activity is handled here: it switches the queue back to started and starts the
 * next queued event, if any.
 */
package meldazo.ltur.com.ltur.ui.uievents;

import android.app.Activity;

public class StoppedUiEventQueueState extends UiEventQueueState {

    StoppedUiEventQueueState(UiEventQueue uiEventQueue) {
        super(uiEventQueue);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StartedUiEventQueueState state = new StartedUiEventQueueState(mUiEventQueue);
        mUiEventQueue.setState(state);
        mUiEventQueue.executeNextEvent();
    }
}
