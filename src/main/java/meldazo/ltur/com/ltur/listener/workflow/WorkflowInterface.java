package meldazo.ltur.com.ltur.listener.workflow;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * A workflow interface that provides methods to control the workflow
 */
public interface WorkflowInterface<T> extends DataObserver<T>, HardwareBackActionObserver{

    /**
     * Starts the workflow. The first workflow state is set
     */
    void startWorkflow();

    /**
     * Looks what the current state is
     * @return The actual state
     */
    AppState getCurrentState();
}
