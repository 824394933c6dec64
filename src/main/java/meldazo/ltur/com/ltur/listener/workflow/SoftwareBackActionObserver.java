/*
 * Declares a callback without arguments or result for software back actions.
 */
package meldazo.ltur.com.ltur.listener.workflow;

public interface SoftwareBackActionObserver {
    void onSoftwareBackActionInvoked();
}
