/*
 * A DestinationListWorkflow for the product-list map state. It keeps the base list machinery and
 * the ProductListFragment, but disables the list-specific hooks: no content fragment is loaded, no
 * data observer is supplied, and filter requests are ignored.
 */
package meldazo.ltur.com.ltur.workflow.base.destinationlist.map;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductListFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.DestinationListWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class ProductMapWorkflow extends DestinationListWorkflow {

  public ProductMapWorkflow(FragmentManager fragmentManager, float circularRevealAnimationDelay) {
    super(fragmentManager, circularRevealAnimationDelay);
  }

  /**
   * Left empty, so the fragment the base class creates is not placed into the content area.
   */
  @Override
  protected void loadContentFragment(DestinationListFragment destinationListFragment) {
  }

  @Override
  public boolean onHardwareBackActionInvoked() {
    return false;
  }

  @Override
  protected DataObserver<FlowRootProductGroup> getDataObserver() {
    // Supplies no observer, so this workflow registers nothing to watch for new flow data.
    return null;
  }

  @Override
  protected DestinationListFragment createDestinationListFragment() {
    return new ProductListFragment();
  }

  @Override
  protected void requestFilterFlow(TravelFinderModel travelFinderModel) {

  }

  @Override
  protected AppState appStateForWorkflow() {
    return AppState.PRODUCT_LIST_MAP;
  }
}
