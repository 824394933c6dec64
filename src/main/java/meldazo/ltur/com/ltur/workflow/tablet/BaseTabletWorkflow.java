package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;

/**
 * Base {@link BaseWorkflow} which contains functionality which needs to be shared between all tablet workflows 
 */
abstract class BaseTabletWorkflow<T> extends BaseWorkflow<T> {

    /**
     * Constructor
     * @param fragmentManager
     */
    BaseTabletWorkflow(FragmentManager fragmentManager) {
        // Every tablet workflow passes a proportional factor of 0.3 to the base workflow.
        super(fragmentManager, 0.3f);
    }
}
