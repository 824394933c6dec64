/*
 * Workflow contract over Void data that adds opening a booking site from a URL.
 */
package meldazo.ltur.com.ltur.workflow.base.booking;

import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;

public interface BookingProcessWorkflowInterface extends WorkflowInterface<Void> {

    void openBookingSite(String bookingSiteUrl);

}
