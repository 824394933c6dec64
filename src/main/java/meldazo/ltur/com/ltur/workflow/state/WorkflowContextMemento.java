/*
 * Snapshot of one back stack entry: the app state, a workflow context and the split factor the
 * workflow was entered with. Only classes in the state package can construct it, either from parts
 * or from another memento, and the context is the one field that can be swapped afterwards.
 */
package meldazo.ltur.com.ltur.workflow.state;

import meldazo.ltur.com.ltur.workflow.WorkflowContext;

/**
 * Object holds the functional relevant parameters for a workflow
 */
public class WorkflowContextMemento {
    private AppState mAppState;
    private WorkflowContext mWorkflowContext;
    private float mSplitFactor;

    WorkflowContextMemento(AppState appState, WorkflowContext workflowContext, float splitFactor) {
        mAppState = appState;
        // Stores a WorkflowContext built from the argument, not the caller's reference.
        mWorkflowContext = new WorkflowContext(workflowContext);
        mSplitFactor = splitFactor;
    }

    WorkflowContextMemento(WorkflowContextMemento sourceWorkflowContextMemento) {
        mAppState = sourceWorkflowContextMemento.mAppState;
        mWorkflowContext = new WorkflowContext(sourceWorkflowContextMemento.mWorkflowContext);
        mSplitFactor = sourceWorkflowContextMemento.mSplitFactor;
    }

    public AppState getAppState() {
        return mAppState;
    }

    public WorkflowContext getWorkflowContext() {
        // Returns the stored reference, so changes made through it show up in this memento.
        return mWorkflowContext;
    }

    public void setWorkflowContext(WorkflowContext workflowContext) {
        mWorkflowContext = workflowContext;
    }

    public float getSplitFactor() {
        return mSplitFactor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkflowContextMemento that = (WorkflowContextMemento) o;

        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        if (Float.compare(that.mSplitFactor, mSplitFactor) != 0) return false;
        if (mAppState != that.mAppState) return false;
        return mWorkflowContext.equals(that.mWorkflowContext);

    }

    @Override
    public int hashCode() {
        int result = mAppState.hashCode();
        result = 31 * result + mWorkflowContext.hashCode();
        // A split factor of 0, or -0.0f which compares equal to +0.0f here, contributes 0.
        result = 31 * result + (mSplitFactor != +0.0f ? Float.floatToIntBits(mSplitFactor) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkflowContextMemento{" +
                "mAppState=" + mAppState +
                ", mWorkflowContext=" + mWorkflowContext +
                ", mSplitFactor=" + mSplitFactor +
                '}';
    }
}
