/*
 * Wraps a runnable so that, once it has run, the queue set as listener hears of completion and can
 * start the next event.
 */
package meldazo.ltur.com.ltur.ui.uievents;

public class UiEvent implements Runnable {

    private UiEventListener mUiEventListener;
    private Runnable mRunnable;

    public UiEvent(Runnable runnable) {
        mRunnable = runnable;
    }

    void setUiEventListener(UiEventListener uiEventListener) {
        mUiEventListener = uiEventListener;
    }

    @Override
    public void run() {
        mRunnable.run();
        // With no listener set, the event just runs its runnable.
        if (mUiEventListener != null) {
            mUiEventListener.onEventCompletedRun();
        }
    }
}
