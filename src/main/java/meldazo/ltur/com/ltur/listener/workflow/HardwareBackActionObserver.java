/*
 * Declares a callback for hardware back actions that answers with a boolean.
 */
package meldazo.ltur.com.ltur.listener.workflow;

public interface HardwareBackActionObserver {
    boolean onHardwareBackActionInvoked();
}
