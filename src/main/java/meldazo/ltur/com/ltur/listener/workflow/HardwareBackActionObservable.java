/*
 * Declares one method through which a HardwareBackActionObserver is registered with the
 * implementer.
 */
package meldazo.ltur.com.ltur.listener.workflow;

public interface HardwareBackActionObservable {
    void registerBackActionObserver(HardwareBackActionObserver hardwareBackActionObserver);
}
