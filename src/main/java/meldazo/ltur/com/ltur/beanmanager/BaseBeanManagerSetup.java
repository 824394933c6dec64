/*
 * Fills the BeanManager registry with the beans shared by the phone and tablet builds: four
 * ready-made instances plus classes stored under a common interface with an int key.
 * setupBeansInBeanManager is the entry point, and both subclasses call it first. They then add
 * device-specific workflows and layoutings through the two package-private helpers at the end.
 * Each keyed registration pairs an interface, an enum constant's ordinal and an implementation
 * class. That lets one interface resolve to different classes per app state, flow level, query
 * parameter type or menu item type.
 */
package meldazo.ltur.com.ltur.beanmanager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManager;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.activity.menu.AboutClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.ContactClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.LogoutClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.PrivacyClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.SettingsClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.SidebarMenuItemClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.TeaserClickStrategy;
import meldazo.ltur.com.ltur.ui.activity.menu.TravelFinderClickStrategy;
import meldazo.ltur.com.ltur.ui.layouting.productlist.ProductListLayoutingInterface;
import meldazo.ltur.com.ltur.ui.layouting.productlist.TeaserProductListLayouting;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProvider;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueue;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueInterface;
import meldazo.ltur.com.ltur.util.queryparametermapper.AirportMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.OptionGroupMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.ProductGroupMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.QueryParameterMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.QueryParameterType;
import meldazo.ltur.com.ltur.util.queryparametermapper.TravelDestinationMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.TravelPeriodMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.TravellersMapper;
import meldazo.ltur.com.ltur.util.queryparametermapper.TripTypeMapper;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowFourRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowOneRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowThreeRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowTwoRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowZeroRequestHandler;
import meldazo.ltur.com.ltur.workflow.FlightDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.ImageSlideshowWorkflow;
import meldazo.ltur.com.ltur.workflow.WebViewWorkflow;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.bookmarks.BookmarkWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManager;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

public abstract class BaseBeanManagerSetup {

    /**
     * These four are registered as ready-made instances, unlike every later call, which passes a
     * class; WorkflowContext is keyed by its own class rather than by an interface.
     */
    public void setupBeansInBeanManager() {
        // Register singletons
        BeanManager.registerInstance(new WorkflowContext(), WorkflowContext.class);
        BeanManager.registerInstance(new AppStateManager(), AppStateManagerInterface.class);
        BeanManager.registerInstance(new SettingsManager(), SettingsManagerInterface.class);
        BeanManager.registerInstance(new UiEventQueue(), UiEventQueueInterface.class);

        // Register non singletons
        registerProductListLayouting(TeaserProductListLayouting.class, AppState.HOME_SCREEN);

        // Set workflows for screens that are similar on all device classes (phone / tablet)
        registerWorkflowInBeanManger(ImageSlideshowWorkflow.class, AppState.IMAGE_SLIDESHOW);
        registerWorkflowInBeanManger(FlightDetailWorkflow.class, AppState.FLIGHT_DETAILS);
        registerWorkflowInBeanManger(WebViewWorkflow.class, AppState.WEB_VIEW);

        // The mapper, flow handler, menu strategy and data provider groups do not depend on the
        // device class, so they live only here.
        registerQueryParameterMappersInBeanManager();
        registerFlowRequestHandlersInBeanManager();
        registerSidebarMenuItemClickStrategies();
        registerDataProvidersInBeanManager();

        // BOOKMARK_LIST gets its workflow here for both device classes, while each subclass
        // registers a ProductListLayoutingInterface for the same state; the two interfaces differ,
        // so the keys do not clash.
        registerWorkflowInBeanManger(BookmarkWorkflow.class, AppState.BOOKMARK_LIST);
    }

    private void registerFlowRequestHandlersInBeanManager() {

        registerFlowHandler(FlowZeroRequestHandler.class, FlowLevel.ZERO);
        registerFlowHandler(FlowOneRequestHandler.class, FlowLevel.ONE);
        registerFlowHandler(FlowTwoRequestHandler.class, FlowLevel.TWO);
        registerFlowHandler(FlowThreeRequestHandler.class, FlowLevel.THREE);
        registerFlowHandler(FlowFourRequestHandler.class, FlowLevel.FOUR);
    }

    /**
     * Stores the handler class under FlowRequestHandler with key flowLevel.ordinal(), passing a
     * Class array of RequestManagerInterface and Context alongside it. The key is the constant's
     * position in FlowLevel, not its name, so reordering that enum changes which key each handler
     * gets.
     */
    private void registerFlowHandler(Class<? extends FlowRequestHandler> flowHandlerClass, FlowLevel flowLevel) {
        BeanManager.registerBean(new Class[]{RequestManagerInterface.class, Context.class},
                flowHandlerClass, flowLevel.ordinal(), FlowRequestHandler.class);
    }

    /**
     * Registers seven mappers, one for each QueryParameterType constant listed here, all under
     * QueryParameterMapper.
     */
    private void registerQueryParameterMappersInBeanManager() {

        registerQueryParameterInBeanManager(TravellersMapper.class, QueryParameterType.TRAVELLERS);
        registerQueryParameterInBeanManager(TravelPeriodMapper.class, QueryParameterType.TRAVEL_PERIOD);
        registerQueryParameterInBeanManager(TripTypeMapper.class, QueryParameterType.TRIP_TYPES);
        registerQueryParameterInBeanManager(AirportMapper.class, QueryParameterType.AIRPORT);
        registerQueryParameterInBeanManager(TravelDestinationMapper.class, QueryParameterType.TRAVEL_DESTINATION);
        registerQueryParameterInBeanManager(OptionGroupMapper.class, QueryParameterType.OPTIONS);
        registerQueryParameterInBeanManager(ProductGroupMapper.class, QueryParameterType.PRODUCT_GROUPS);
    }

    private void registerQueryParameterInBeanManager(Class<? extends QueryParameterMapper> mapperClass,
                                                     QueryParameterType queryParameterType) {
        // Unlike flow handlers and workflows, mappers are registered without a Class array; the
        // key is again the enum ordinal.
        BeanManager.registerBean(mapperClass, queryParameterType.ordinal(),
                QueryParameterMapper.class);
    }

    /**
     * Registers eight menu keys under SidebarMenuItemClickStrategy, each keyed by its
     * SidebarMenuItemType ordinal.
     */
    private void registerSidebarMenuItemClickStrategies() {

        registerSidebarMenuItemClickStrategy(TeaserClickStrategy.class, SidebarMenuItemType.TEASER);
        registerSidebarMenuItemClickStrategy(TravelFinderClickStrategy.class, SidebarMenuItemType.TRAVEL_FINDER);
        registerSidebarMenuItemClickStrategy(SettingsClickStrategy.class, SidebarMenuItemType.SETTINGS);
        registerSidebarMenuItemClickStrategy(ContactClickStrategy.class, SidebarMenuItemType.CONTACT);
        registerSidebarMenuItemClickStrategy(PrivacyClickStrategy.class, SidebarMenuItemType.PRIVACY);
        registerSidebarMenuItemClickStrategy(AboutClickStrategy.class, SidebarMenuItemType.ABOUT);
        registerSidebarMenuItemClickStrategy(LogoutClickStrategy.class, SidebarMenuItemType.LOGOUT);
        // LOGIN reuses LogoutClickStrategy, so the LOGOUT and LOGIN keys both hold the same class.
        registerSidebarMenuItemClickStrategy(LogoutClickStrategy.class, SidebarMenuItemType.LOGIN);
    }

    private void registerSidebarMenuItemClickStrategy(Class<? extends SidebarMenuItemClickStrategy> strategyClass,
                                                      SidebarMenuItemType menuItemType) {
        BeanManager.registerBean(strategyClass, menuItemType.ordinal(), SidebarMenuItemClickStrategy.class);
    }

    private void registerDataProvidersInBeanManager() {
        // The only class registration here without an int key; ProductDetailDataProviderInterface
        // maps to a single class.
        BeanManager.registerBean(ProductDetailDataProvider.class, ProductDetailDataProviderInterface.class);
    }

    /**
     * Package-private so subclasses can add device-specific screens. Each workflow is keyed by
     * appState.ordinal() under WorkflowInterface, with FragmentManager as the only Class array
     * entry.
     */
    void registerWorkflowInBeanManger(Class<? extends WorkflowInterface> workflowInterface, AppState appState) {
        BeanManager.registerBean(new Class[]{FragmentManager.class},
                workflowInterface, appState.ordinal(), WorkflowInterface.class);
    }

    /**
     * Keyed like workflows but under ProductListLayoutingInterface and without a Class array. A
     * layouting and a workflow can therefore share one AppState, as HOME_SCREEN does with
     * TeaserProductListLayouting and the device home workflows.
     */
    void registerProductListLayouting(Class<? extends ProductListLayoutingInterface> layoutingInterface, AppState state) {

        BeanManager.registerBean(layoutingInterface, state.ordinal(), ProductListLayoutingInterface.class);
    }
}
