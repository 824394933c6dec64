/*
 * Adds the tablet screens on top of the shared registrations, mapping thirteen AppState keys to
 * workflows and two states to tablet product-list layoutings. The tablet set omits four phone-only
 * states: TRAVEL_FINDER_MODAL, TRAVEL_FINDER_DETAIL, FLIGHT_LIST and SETTINGS_DETAIL.
 */
package meldazo.ltur.com.ltur.beanmanager;

import meldazo.ltur.com.ltur.ui.layouting.productlist.BookmarkProductListTabletLayouting;
import meldazo.ltur.com.ltur.ui.layouting.productlist.ProductListTabletLayouting;
import meldazo.ltur.com.ltur.workflow.base.uninitialized.UninitializedWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.tablet.BookingProcessTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.HomeTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.ProductDetailFlightListTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.ProductDetailTileTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.ProductGroupListTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.ProductGroupMapTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.ProductListTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.ProductMapTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.RatingDetailTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.RatingListTabletWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.TabletSettingsWorkflow;
import meldazo.ltur.com.ltur.workflow.tablet.TravelFinderTabletWorkflow;

public class TabletBeanManagerSetup extends BaseBeanManagerSetup {

	@Override
	public void setupBeansInBeanManager() {
		// Base beans go in first; the tablet workflow keys below do not repeat any of the four
		// workflow states the base registers.
		super.setupBeansInBeanManager();

		registerWorkflowInBeanManger(TravelFinderTabletWorkflow.class, AppState.TRAVEL_FINDER);
		registerWorkflowInBeanManger(ProductGroupListTabletWorkflow.class, AppState.PRODUCT_GROUP_LIST);
		registerWorkflowInBeanManger(ProductGroupMapTabletWorkflow.class, AppState.PRODUCT_GROUP_MAP);
		registerWorkflowInBeanManger(ProductListTabletWorkflow.class, AppState.PRODUCT_LIST);
		registerWorkflowInBeanManger(ProductMapTabletWorkflow.class, AppState.PRODUCT_LIST_MAP);
		// PRODUCT_DETAIL_PAGE is the only detail-page workflow here, since the tablet setup
		// registers no separate FLIGHT_LIST workflow.
		registerWorkflowInBeanManger(ProductDetailFlightListTabletWorkflow.class, AppState.PRODUCT_DETAIL_PAGE);
		registerWorkflowInBeanManger(ProductDetailTileTabletWorkflow.class, AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL);
		// HOME_SCREEN already holds TeaserProductListLayouting from the base; this adds its
		// workflow under the separate WorkflowInterface.
		registerWorkflowInBeanManger(HomeTabletWorkflow.class, AppState.HOME_SCREEN);
		// Only SETTINGS is registered for tablets, with no SETTINGS_DETAIL entry.
		registerWorkflowInBeanManger(TabletSettingsWorkflow.class, AppState.SETTINGS);
		registerWorkflowInBeanManger(BookingProcessTabletWorkflow.class, AppState.BOOKING_PROCESS);
		registerWorkflowInBeanManger(RatingListTabletWorkflow.class, AppState.RATING_REVIEW_LIST);
		registerWorkflowInBeanManger(RatingDetailTabletWorkflow.class, AppState.RATING_REVIEW_DETAIL);

		// Layouting keys use ProductListLayoutingInterface, so PRODUCT_LIST and BOOKMARK_LIST can
		// also carry workflows without clashing.
		registerProductListLayouting(ProductListTabletLayouting.class, AppState.PRODUCT_LIST);
		registerProductListLayouting(BookmarkProductListTabletLayouting.class, AppState.BOOKMARK_LIST);

		// UNINITIALIZED uses the same shared workflow class as the phone setup.
		registerWorkflowInBeanManger(UninitializedWorkflow.class, AppState.UNINITIALIZED);
	}
}
