/*
 * Runs queued UI runnables one at a time on the main looper, using swappable state objects
 * (started, executing, stopped) that decide whether the next event starts. Adding an event links
 * it back to this queue, so its completion advances the queue. Activity lifecycle callbacks go to
 * the current state, which lets pause and resume hold and release the queue.
 */
package meldazo.ltur.com.ltur.ui.uievents;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.Queue;

public class UiEventQueue implements UiEventQueueInterface {

    private Queue<UiEvent> mRunnableQueue;
    private UiEventQueueState mState;

    public UiEventQueue() {
        mRunnableQueue = new LinkedList<>();
        // Starts ready, so the first added event runs without waiting for a resume.
        mState = new StartedUiEventQueueState(this);
    }

    @Override
    public void addUiEvent(UiEvent event) {
        event.setUiEventListener(this);
        mRunnableQueue.add(event);
        // The event is queued before the state is asked, so a busy or stopped state simply leaves
        // it for later.
        mState.executeNextEvent();
    }

    void executeNextEvent() {
        mState.executeNextEvent();
    }

    @Override
    public void onEventCompletedRun() {
        mState.onEventCompletedRun();
    }

    void setState(UiEventQueueState state) {
        mState = state;
    }

    UiEvent getNextEvent() {
        // poll returns null when empty, which the started state treats as nothing to do.
        return mRunnableQueue.poll();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mState.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mState.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mState.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mState.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mState.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        mState.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mState.onActivityDestroyed(activity);
    }
}
