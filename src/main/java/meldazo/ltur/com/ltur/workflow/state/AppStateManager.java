/*
 * Keeps a back stack of workflow snapshots, each pairing an AppState with a WorkflowContext and a
 * split factor, with the newest entry at the head of a LinkedList. Workflows push an entry on
 * entry through onStateEntered, drop entries with onPopLastState or popBackToState, and read or
 * rewrite the top entry. The entry just below the top is the previous state. Every public method
 * writes the whole stack to the debug log.
 */
package meldazo.ltur.com.ltur.workflow.state;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;

public class AppStateManager implements AppStateManagerInterface {

    private static final String LOG_TAG = "STATE";
    /**
     * Entry just below the top, since push adds at the head.
     */
    private static final int SECOND_ITEM_INDEX = 1;

    private LinkedList<WorkflowContextMemento> mBackStack = new LinkedList<>();

    public WorkflowContextMemento getCurrentWorkflowContextMemento() {
        logStack("getCurrentWorkflowContextMemento");
        WorkflowContextMemento workflowContextMemento = mBackStack.peek();

        // Hands out a new memento, so setWorkflowContext on the result leaves the stored entry
        // untouched; an empty stack yields an UNINITIALIZED placeholder with split factor 1
        // instead of null.
        if (workflowContextMemento != null) {
            return new WorkflowContextMemento(workflowContextMemento);
        } else {
            LturLogger.error(getClass().getName(), "Not able to get the current Workflowcontext, missbehaviour in Workflow recognized.");
            return new WorkflowContextMemento(AppState.UNINITIALIZED, new WorkflowContext(), 1f);
        }
    }

    @Override
    public void onStateEntered(AppState currentState, WorkflowContext currentWorkflowContext, float splitFactor) {
        WorkflowContextMemento workflowContextMemento = new WorkflowContextMemento(currentState, currentWorkflowContext, splitFactor);
        mBackStack.push(workflowContextMemento);

        logStack("onStateEntered");
    }

    @Override
    public void onPopLastState() {
        // LinkedList.pop throws NoSuchElementException on an empty stack.
        mBackStack.pop();

        logStack("onPopLastState");
    }

    @Override
    public int popBackToState(AppState appStateToRestore) {
        int poppedMementos = 0;
        // Walks from newest to oldest and stops at the first match, so only entries above the
        // nearest matching state go; with no match the stack is unchanged and 0 is returned.
        Iterator<WorkflowContextMemento> iterator = mBackStack.iterator();

        while(iterator.hasNext()) {
            WorkflowContextMemento workflowContextMemento = iterator.next();
            if (appStateToRestore.equals(workflowContextMemento.getAppState())) {
                poppedMementos = removeAllNewerMementos(workflowContextMemento);
                break;
            }
        }

        logStack("popBackToState");

        return poppedMementos;
    }

    public int calculateRequiredPopBackActionCount(AppState appStateToRestore) {
        List<AppState> appStatesToPop = new ArrayList<>();
        // Walks from the oldest entry upward, counting entries until the first one with the target
        // state. Example: stack C (top), B, A with target B counts only A, so 3 - 1 = 2 is
        // returned; a state not on the stack counts every entry and returns 0.
        Iterator<WorkflowContextMemento> descendingIterator = mBackStack.descendingIterator();

        while(descendingIterator.hasNext()) {
            WorkflowContextMemento workflowContextMemento = descendingIterator.next();
            if (appStateToRestore.equals(workflowContextMemento.getAppState())) {
                break;
            } else {
                appStatesToPop.add(appStateToRestore);
            }
        }

        logStack("calculateRequiredPopBackActionCount");
        return mBackStack.size() - appStatesToPop.size();
    }

    private int removeAllNewerMementos(WorkflowContextMemento memento) {
        // indexOf relies on equals, but any newer memento equal to this one would share its state
        // and would have matched first, so the same entry is found.
        int indexOfRestorePoint = mBackStack.indexOf(memento);
        // Sublist view from the head up to, but not including, the restore point; clearing it
        // removes those newer entries from mBackStack itself.
        List<WorkflowContextMemento> mementosToBeRemoved = mBackStack.subList(0,indexOfRestorePoint);
        int removedElements = mementosToBeRemoved.size();
        mementosToBeRemoved.clear();
        return removedElements;
    }

    @Override
    public boolean isPreviousState(AppState state) {
        logStack("isPreviousState");
        AppState previousState = getPreviousState();
        return previousState != null && previousState.equals(state);
    }

    @Override
    @Nullable
    public AppState getPreviousState() {
        logStack("getPreviousState");
        if (mBackStack.size() > SECOND_ITEM_INDEX) {
            return mBackStack.get(SECOND_ITEM_INDEX).getAppState();
        }

        return null;
    }

    @Override
    public void clearStack() {
        logStack("clearStack");
        mBackStack.clear();
    }

    public void updateCurrentWorkflowContext(WorkflowContext workflowContext) {
        logStack("updateCurrentWorkflowContext");
        // Replaces the top entry's context in place with a new WorkflowContext built from the
        // argument; with an empty stack it only logs an error.
        WorkflowContextMemento currentWorkflowContextMemento = mBackStack.peek();
        if (currentWorkflowContextMemento != null) {
            WorkflowContext copy = new WorkflowContext(workflowContext);
            currentWorkflowContextMemento.setWorkflowContext(copy);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while setting WorkflowContext");
            logStack("updateCurrentWorkflowContext");
        }
    }

    private void logStack(String methodName) {
        LturLogger.debug(LOG_TAG, "CURRENT METHOD: " + methodName);
        Iterator<WorkflowContextMemento> iterator = mBackStack.iterator();
        StringBuilder sb = new StringBuilder();
        sb.append("CURRENT STACK:");
        sb.append("\n");
        while (iterator.hasNext()) {
            AppState appState = iterator.next().getAppState();
            sb.append(appState);
            sb.append("\n");
        }
        LturLogger.debug(LOG_TAG, sb.toString());
    }
}
