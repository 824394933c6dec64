/*
 * Package-private generic base that fixes the proportional factor to 1, leaving the data type T to
 * subclasses.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;

abstract class BasePhoneWorkflow<T> extends BaseWorkflow<T>
{
    BasePhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }
}
