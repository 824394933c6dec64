/*
 * Contract for the app state back stack that workflows share: entering a state, popping one entry
 * or back to a given state, reading the current snapshot or previous state, and replacing the
 * current context.
 */
package meldazo.ltur.com.ltur.workflow.state;

import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.workflow.WorkflowContext;

public interface AppStateManagerInterface {

    void onStateEntered(AppState currentState, WorkflowContext currentWorkflowContext, float splitFactor);

    WorkflowContextMemento getCurrentWorkflowContextMemento();

    void onPopLastState();

    int popBackToState(AppState stateToPopTo);

    int calculateRequiredPopBackActionCount(AppState stateToPopTo);

    boolean isPreviousState(AppState state);

    @Nullable
    AppState getPreviousState();

    void clearStack();

    void updateCurrentWorkflowContext(WorkflowContext workflowContext);
}
