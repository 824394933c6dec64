/*
 * Placeholder workflow for AppState.UNINITIALIZED, built with a proportional factor of 1. It does
 * no work: back presses are only logged and answered with true, and all four data hooks are empty.
 */
package meldazo.ltur.com.ltur.workflow.base.uninitialized;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class UninitializedWorkflow extends BaseWorkflow<Object>
{
    public UninitializedWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.UNINITIALIZED;
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        LturLogger.info(this.getClass().getName(), "Appstate uninitialized, nothing to do in \"onHardwareBackActionInvoked\"");
        return true;
    }

    @Override
    public void loadData(Object dataObject)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(Object dataObject)
    {
        // Nothing to do here
    }

    @Override
    public void loadData(List<Object> objects)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<Object> objects)
    {
        // Nothing to do here
    }
}
