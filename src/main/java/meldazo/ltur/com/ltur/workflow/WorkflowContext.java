/*
 * Holds the state a workflow carries between screens: the current LturContext and the
 * TravelFinderModel with the search input. The copy constructor builds new context and model
 * objects from the source's instead of sharing its references, and equality and hashing rest on
 * these two fields only.
 */
package meldazo.ltur.com.ltur.workflow;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class WorkflowContext extends BaseWorkflowContext {

    private LturContext mContext;
    /**
     * Starts as an empty model, so a fresh context hands out a model without a setter call; only
     * setTravelFinderModel can make it null.
     */
    private TravelFinderModel mTravelFinderModel = new TravelFinderModel();

    public WorkflowContext() {
        super();
    }

    public WorkflowContext(final WorkflowContext workflowContext) {
        super(workflowContext);
        LturContext context = workflowContext.mContext;
        // A null context stays null; otherwise a new LturContext is built from the source's, so
        // the copy does not share that reference.
        mContext = context != null ? new LturContext(context) : null;
        mTravelFinderModel = new TravelFinderModel(workflowContext.mTravelFinderModel);
    }

    // ******************************************************************************
    // region Getter and Setter
    // ******************************************************************************

    @Override
    public LturContext getContext() {
        return mContext;
    }

    @Override
    public void setContext(final LturContext context) {
        this.mContext = context;
    }

    @Override
    public TravelFinderModel getTravelFinderModel() {
        return mTravelFinderModel;
    }

    @Override
    public void setTravelFinderModel(final TravelFinderModel travelFinderModel) {
        this.mTravelFinderModel = travelFinderModel;
    }

    // endregion

    // ******************************************************************************
    // region Object Overrides
    // ******************************************************************************

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // WorkflowContext, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        WorkflowContext that = (WorkflowContext) o;

        if (mContext != null ? !mContext.equals(that.mContext) : that.mContext != null)
            return false;
        // Only these two fields are compared; state held in BaseWorkflowContext plays no part
        // here, although toString does print it.
        return mTravelFinderModel != null ? mTravelFinderModel.equals(that.mTravelFinderModel) : that.mTravelFinderModel == null;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so a context with both fields null hashes to 31*0+0 = 0, in line
        // with equals treating two nulls as equal.
        int result = mContext != null ? mContext.hashCode() : 0;
        result = 31 * result + (mTravelFinderModel != null ? mTravelFinderModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkflowContext{" +
                "mContext=" + mContext +
                ", mTravelFinderModel=" + mTravelFinderModel +
                "} " + super.toString();
    }

    // endregion

}
