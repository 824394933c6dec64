package meldazo.ltur.com.ltur.workflow;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * Context shared by workflows. To share data its necessary to subclass from this
 * class. The methods from this class must be implemented in the subclass.
 */
public abstract class BaseWorkflowContext {
    /**
     * The sharedState argument is ignored, so this constructor copies nothing; subclasses must
     * copy the shared data themselves.
     */
    BaseWorkflowContext(BaseWorkflowContext sharedState) {
    }

    /**
     * Subclass state is set through the abstract setters, not through this constructor.
     */
    BaseWorkflowContext() {
        // Constructor must be empty!
    }

    public abstract LturContext getContext();

    public abstract void setContext(LturContext context);

    public abstract TravelFinderModel getTravelFinderModel();

    public abstract void setTravelFinderModel(TravelFinderModel model);
}
