/*
 * Queue state while one event runs: further execute requests do nothing, and completion returns
 * the queue to the started state, then pulls the next event.
 */
package meldazo.ltur.com.ltur.ui.uievents;

public class ExecutingUiEventQueueState extends StartedUiEventQueueState {

    ExecutingUiEventQueueState(UiEventQueue uiEventQueue) {
        super(uiEventQueue);
    }

    @Override
    public void executeNextEvent() {
        // The running event posts the next one when it completes.
    }

    @Override
    public void onEventCompletedRun() {
        StartedUiEventQueueState state = new StartedUiEventQueueState(mUiEventQueue);
        // The state must change first, otherwise the following call would land in this state's
        // no-op.
        mUiEventQueue.setState(state);
        mUiEventQueue.executeNextEvent();
    }
}
