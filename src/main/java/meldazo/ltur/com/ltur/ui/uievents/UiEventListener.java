/*
 * Completion callback a UiEvent sends after its runnable returns.
 */
package meldazo.ltur.com.ltur.ui.uievents;

public interface UiEventListener {

    void onEventCompletedRun();
}
