/*
 * Ready state: takes the next queued event, switches to executing and posts the event to the main
 * looper. Pausing an activity switches to the stopped state and leaves queued events in place.
 */
package meldazo.ltur.com.ltur.ui.uievents;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class StartedUiEventQueueState extends UiEventQueueState {

    StartedUiEventQueueState(UiEventQueue uiEventQueue) {
        super(uiEventQueue);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        StoppedUiEventQueueState state = new StoppedUiEventQueueState(mUiEventQueue);
        mUiEventQueue.setState(state);
    }

    @Override
    public void executeNextEvent() {
        UiEvent uiEvent = mUiEventQueue.getNextEvent();

        if (uiEvent == null) {
            return;
        }

        // The state switches before posting, so events added meanwhile wait in the queue until
        // this one completes.
        ExecutingUiEventQueueState state = new ExecutingUiEventQueueState(mUiEventQueue);
        mUiEventQueue.setState(state);
        new Handler(Looper.getMainLooper()).post(uiEvent);
    }
}
