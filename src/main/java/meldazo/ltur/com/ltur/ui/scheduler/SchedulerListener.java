/*
 * Callback that receives the debounced object on the main thread.
 */
package meldazo.ltur.com.ltur.ui.scheduler;

public interface SchedulerListener<T> {

    void onSchedulerFired(T object);
}
