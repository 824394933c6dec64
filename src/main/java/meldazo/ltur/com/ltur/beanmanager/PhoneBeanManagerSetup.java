/*
 * Adds the phone screens on top of the shared registrations: once the base beans are in place, it
 * maps seventeen AppState keys to phone workflows and two states to phone product-list layoutings.
 * It covers four states the tablet setup does not register: TRAVEL_FINDER_MODAL,
 * TRAVEL_FINDER_DETAIL, FLIGHT_LIST and SETTINGS_DETAIL.
 */
package meldazo.ltur.com.ltur.beanmanager;

import meldazo.ltur.com.ltur.ui.layouting.productlist.BookmarkProductListPhoneLayouting;
import meldazo.ltur.com.ltur.ui.layouting.productlist.ProductListPhoneLayouting;
import meldazo.ltur.com.ltur.workflow.base.uninitialized.UninitializedWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.BookingProcessPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.FlightListPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.HomePhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ModalTravelFinderPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.PhoneSettingsDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.PhoneSettingsWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ProductDetailPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ProductDetailTilePhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ProductGroupListPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ProductGroupMapPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ProductListPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.ProductMapPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.RatingDetailPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.RatingListPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.TravelFinderDetailPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.phone.TravelFinderPhoneWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class PhoneBeanManagerSetup extends BaseBeanManagerSetup {

	@Override
	public void setupBeansInBeanManager() {
		// Base registration must run first; none of the phone workflow states below repeat the
		// four workflow states the base registers.
		super.setupBeansInBeanManager();
		registerWorkflowBeans();
		registerLayoutingBeans();
	}

	private void registerWorkflowBeans() {
		// HOME_SCREEN already holds TeaserProductListLayouting from the base; this adds its
		// workflow under the separate WorkflowInterface.
		registerWorkflowInBeanManger(HomePhoneWorkflow.class, AppState.HOME_SCREEN);
		registerWorkflowInBeanManger(TravelFinderPhoneWorkflow.class, AppState.TRAVEL_FINDER);
		registerWorkflowInBeanManger(ModalTravelFinderPhoneWorkflow.class, AppState.TRAVEL_FINDER_MODAL);
		registerWorkflowInBeanManger(TravelFinderDetailPhoneWorkflow.class, AppState.TRAVEL_FINDER_DETAIL);
		registerWorkflowInBeanManger(ProductGroupListPhoneWorkflow.class, AppState.PRODUCT_GROUP_LIST);
		registerWorkflowInBeanManger(ProductGroupMapPhoneWorkflow.class, AppState.PRODUCT_GROUP_MAP);
		registerWorkflowInBeanManger(ProductListPhoneWorkflow.class, AppState.PRODUCT_LIST);
		registerWorkflowInBeanManger(ProductMapPhoneWorkflow.class, AppState.PRODUCT_LIST_MAP);
		registerWorkflowInBeanManger(ProductDetailPhoneWorkflow.class, AppState.PRODUCT_DETAIL_PAGE);
		// The tile detail page is a state of its own, distinct from PRODUCT_DETAIL_PAGE one line
		// above.
		registerWorkflowInBeanManger(ProductDetailTilePhoneWorkflow.class, AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL);
		registerWorkflowInBeanManger(FlightListPhoneWorkflow.class, AppState.FLIGHT_LIST);
		registerWorkflowInBeanManger(PhoneSettingsWorkflow.class, AppState.SETTINGS);
		// SETTINGS_DETAIL is registered only on phones; the tablet setup stops at SETTINGS.
		registerWorkflowInBeanManger(PhoneSettingsDetailWorkflow.class, AppState.SETTINGS_DETAIL);
		registerWorkflowInBeanManger(BookingProcessPhoneWorkflow.class, AppState.BOOKING_PROCESS);
		registerWorkflowInBeanManger(RatingListPhoneWorkflow.class, AppState.RATING_REVIEW_LIST);
		registerWorkflowInBeanManger(RatingDetailPhoneWorkflow.class, AppState.RATING_REVIEW_DETAIL);
		// UNINITIALIZED gets the same shared workflow class on phone and tablet.
		registerWorkflowInBeanManger(UninitializedWorkflow.class, AppState.UNINITIALIZED);
	}

	private void registerLayoutingBeans() {
		// PRODUCT_LIST and BOOKMARK_LIST get phone layoutings, while HOME_SCREEN keeps the base
		// teaser layouting.
		registerProductListLayouting(ProductListPhoneLayouting.class, AppState.PRODUCT_LIST);
		registerProductListLayouting(BookmarkProductListPhoneLayouting.class, AppState.BOOKMARK_LIST);
	}
}
