/*
 * Phone home screen: the HomeFragment passed to loadContentFragment is loaded as plain primary
 * content, without the state back button used by the other phone screens here.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.workflow.base.home.BaseHomeWorkflow;

public class HomePhoneWorkflow extends BaseHomeWorkflow
{
    public HomePhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    protected void loadContentFragment(HomeFragment homeFragment)
    {
        this.loadPrimaryContentFragment(homeFragment);
    }

}
