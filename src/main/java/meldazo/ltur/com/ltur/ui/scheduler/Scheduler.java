/*
 * Debounces values: each schedule call drops any pending delivery and arms a fresh 700 ms timer,
 * so only the last object passed within a quiet spell reaches the listeners. The timer fires on
 * its own thread, and delivery is reposted to the main looper once per listener.
 */
package meldazo.ltur.com.ltur.ui.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Scheduler<T> {

    private static final int SCHEDULER_DELAY = 700;

    private List<SchedulerListener<T>> mListenerList;
    private Timer mTimer;

    public Scheduler() {
        mListenerList = new ArrayList<>();
        mTimer = new Timer();
    }

    public synchronized void addSchedulerListener(SchedulerListener<T> schedulerListener) {
        mListenerList.add(schedulerListener);
    }

    public void schedule(final T object) {
        // A cancelled Timer cannot take new tasks, so a fresh one replaces it; e.g. calls at 0 ms
        // and 500 ms yield a single delivery at 1200 ms carrying the second object.
        mTimer.cancel();
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                notifyAllListeners(object);
            }
        };
        mTimer.schedule(task, SCHEDULER_DELAY);
    }

    /**
     * Runs on the timer thread and shares the lock with addSchedulerListener, so no listener is
     * added while the list is being walked.
     */
    private synchronized void notifyAllListeners(final T object) {
        for (final SchedulerListener<T> listener : mListenerList) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSchedulerFired(object);
                }
            });
        }
    }

    /**
     * Drops any pending delivery; a later schedule call still works because it creates a new
     * Timer.
     */
    public void cancel() {
        mTimer.cancel();
    }
}
