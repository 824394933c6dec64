/*
 * Starts the tablet travel finder by placing a container fragment with a burger menu decorator in
 * the primary pane. The type parameter T is only passed on to the base workflow, and hardware back
 * returns false without acting.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.workflow.base.BaseTravelFinderWorkflow;

public class TravelFinderTabletWorkflow<T> extends BaseTravelFinderWorkflow<T> {

    public TravelFinderTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.3f);
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();

        TravelFinderContainerFragment travelFinderContainerFragment = new TravelFinderContainerFragment();
        travelFinderContainerFragment.setMenuDecorator(new BurgerMenuDecorator());

        // Uses the inherited mProportionalFactor rather than a literal, unlike the other tablet
        // workflows here.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        loadPrimaryContentFragment(travelFinderContainerFragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        //NOP
        return false;
    }
}
