/*
 * Hosts the main screen: a drawer holding the sidebar menu fragment, plus a split-view content
 * fragment. On a normal start it fires three startup requests (settings, form data and bookmark
 * info). Their callbacks store the results and count down a shared latch. A background thread
 * waits on that latch, then, on the UI thread, either starts the home-screen workflow or opens the
 * offline screen, depending on whether an error callback ran. Sidebar clicks and workflow change
 * requests become strategy or workflow objects looked up by enum ordinal. An invalid-token
 * broadcast, heard only between onResume and onPause, shows a session-expired dialog that leads to
 * logout.
 */
package meldazo.ltur.com.ltur.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bean_manager.BeanManager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.BaseFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.MenuItemClickListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.menu.SidebarMenuFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.FormDataRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.bookmarks.BookmarkRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.settings.SettingsRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.SideMenuChangeListener;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.activity.menu.SidebarMenuItemClickStrategy;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.fragment.menu.SidebarMenuFragment;
import meldazo.ltur.com.ltur.ui.fragment.splitview.SplitViewFragment;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkInfo;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormDataInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.settings.Settings;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.FormDataRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.bookmarks.BookmarkRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.settings.SettingsRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.FormDataRequestHandlerFactory;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.bookmarks.BookmarkRequestHandlerFactory;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.settings.SettingsRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.bookmarks.BookmarkWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class MainActivity extends BaseActivity
        implements BaseFragmentListener, SidebarMenuFragmentListener,
        FormDataRequestHandlerListener, SettingsRequestHandlerListener,
        BookmarkRequestHandlerListener, MenuItemClickListener, SideMenuChangeListener {

    /**
     * Must equal the number of requests started in fetchInitialData. A higher value would leave
     * the waiting thread blocked forever; a lower one would let it go on before every result is
     * stored.
     */
    private static final int REQUEST_COUNT = 3;
    /**
     * Intent extra key. When true, the startup requests are skipped and onStart opens the settings
     * screen instead.
     */
    public static final String RESTART_SETTINGS = "restart_settings";
    private DrawerLayout mDrawerLayout;
    private SplitViewFragment mSplitViewFragment = new SplitViewFragment();
    private SidebarMenuFragment mSidebarMenuFragment;
    /**
     * Starts true and is set to false only by the error callback, so one failing request out of
     * the three sends the user to the offline screen.
     */
    private boolean mRequestSuccess = true;
    /**
     * Created in each fetchInitialData call with REQUEST_COUNT. Each of the three success
     * callbacks and the error callback counts it down once.
     */
    private CountDownLatch mSignal;
    /**
     * Registered in onResume and unregistered in onPause, so session expiry is reported only while
     * this screen is in the foreground.
     */
    private BroadcastReceiver mInvalidTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is ignored; only the invalid_token action leads to the dialog.
            if (intent.getAction() != null && intent.getAction().equals("invalid_token")) {
                // The dialog's only action: dismiss it, then hand over to the logout screen.
                DialogInterface.OnClickListener onLoginClickedListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logout();
                    }
                };

                DialogUtil.showDialog(MainActivity.this, R.string.app_session_expired, R.string.app_session_expired_long, onLoginClickedListener);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        // The sidebar menu is declared in the layout, so it is looked up rather than added; when
        // it is not found, only an error is logged.
        mSidebarMenuFragment = (SidebarMenuFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_sidebar_menu_fragment);
        if (mSidebarMenuFragment != null) {
            mSidebarMenuFragment.setSidebarMenuFragmentListener(this);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while setting SideBarMenuFragmentListener");
        }

        // Lets the split view report its toolbar, which onToolbarCreated installs as the action
        // bar.
        mSplitViewFragment.setBaseFragmentListener(this);
        loadContentFragment(mSplitViewFragment, false, SplitViewFragment.FRAGMENT_TAG);

        // On a settings restart the startup data is not fetched again; onStart opens settings
        // instead.
        if (!isRestartSettings()) {
            fetchInitialData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.unregisterReceiver(this.mInvalidTokenReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.registerReceiver(this.mInvalidTokenReceiver, new IntentFilter("invalid_token"));
    }

    /**
     * Starts the three requests using the current context from the settings manager, with all of
     * them reporting back to this activity. It then waits for their results on a separate thread
     * so that the UI thread is not blocked.
     */
    private void fetchInitialData() {
        Context applicationContext = getApplicationContext();
        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        LturContext lturContext = settingsManager.getCurrentContext();

        SettingsRequestHandler settingsRequestHandler = SettingsRequestHandlerFactory.createSettingsRequestHandler(applicationContext);
        settingsRequestHandler.setListener(MainActivity.this);

        WorkflowContext context = new WorkflowContext();
        context.setContext(lturContext);

        settingsRequestHandler.fetchSettings(context);


        FormDataRequestHandler formDataRequestHandler = FormDataRequestHandlerFactory.createFormDataRequestHandler(applicationContext);
        formDataRequestHandler.setListener(this);
        formDataRequestHandler.fetchFormData(lturContext);

        BookmarkRequestHandler bookmarkRequestHandler = BookmarkRequestHandlerFactory.createBookmarkRequestHandler(getApplicationContext());
        bookmarkRequestHandler.setListener(this);
        bookmarkRequestHandler.fetchBookmarkInfo();

        mSignal = new CountDownLatch(REQUEST_COUNT);
        // await blocks until all three callbacks have counted down, so it runs off the UI thread;
        // handleRequestResult then moves back to the UI thread.
        Runnable thread = new Runnable() {
            @Override
            public void run() {
                try {
                    mSignal.await();
                    handleRequestResult();
                } catch (InterruptedException e) {
                    LturLogger.error(getClass().getSimpleName(), "The app was interrupted while waiting for the initial requests to return.", e);

                    // An interrupted wait counts as a failed startup and leads to logout, run on
                    // the UI thread because it starts an activity.
                    runOnUiThread (new Runnable() {
                        @Override
                        public void run() {
                            logout();
                        }
                    });
                }
            }
        };

        new Thread(thread).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The extra is reset before settings are opened, so a later onStart (for example after
        // returning from another screen) does not open settings again.
        if (isRestartSettings()) {
            // consume the extra
            consumeRestartSettingsExtra();

            // open the settings
            handleClick(SidebarMenuItemType.SETTINGS);

            // update sidebar menu item
            mSidebarMenuFragment.setSelectedSidebarMenuItemType(SidebarMenuItemType.SETTINGS);
        }
    }

    /**
     * getExtras returns a copy, so the false value has to be put back on the intent for
     * isRestartSettings to see it afterwards. With no extras there is nothing to reset.
     */
    private void consumeRestartSettingsExtra() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.putBoolean(RESTART_SETTINGS, false);
            setIntent(getIntent().putExtras(extras));
        }
    }

    /**
     * Missing extras and a missing key both count as false.
     */
    private boolean isRestartSettings() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            return extras.getBoolean(RESTART_SETTINGS);
        }
        return false;
    }

    private void logout() {
        startActivity(LogoutActivity.class);
    }

    /**
     * Runs after all three requests have reported. On success it creates the workflow registered
     * under HOME_SCREEN's ordinal, passing the fragment manager as constructor argument, starts it
     * and may then ask for a store review. After any error it opens the offline screen instead.
     */
    private void handleRequestResult() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRequestSuccess) {
                    LturLogger.verbose(getClass().getSimpleName(), "Login successfull.");

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    AppState appState = AppState.HOME_SCREEN;
                    WorkflowInterface workflow = BeanManager.createInstanceForInterface(appState.ordinal(), WorkflowInterface.class, new Object[]{fragmentManager});
                    workflow.startWorkflow();
                    if (SharedPreferenceUtil.isReviewTime()){
                        showRatingDialog();
                    }
                }
                else {
                    startActivity(OfflineActivity.class);
                    LturLogger.verbose(getClass().getSimpleName(), "Missing connection.");
                }
            }
        });
    }
    /**
     * Uses the Play in-app review API. requestReviewFlow asynchronously obtains the ReviewInfo
     * that launchReviewFlow needs; if that request fails, the review is skipped with only a debug
     * log.
     */
    private void showRatingDialog(){
        LturLogger.debug("App_Review","Yes review time");
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished, whatever its result
                    LturLogger.debug("App_Review","We are doing in app review");
                });
            } else LturLogger.debug("App_Review","you cant call app review");
        });
    }

    @Override
    public void onToolbarCreated(BaseFragment fragment, Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public void onSidebarMenuItemClicked(SidebarMenuItem clickedItem) {
        SidebarMenuItemType type = clickedItem.getSidebarMenuItemType();
        int stringResourceId = type.getStringResource();
        LturLogger.info(getClass().getName(), "Sidebar menu item clicked: " + getString(stringResourceId));

        mDrawerLayout.closeDrawers();

        handleClick(type);
    }

    /**
     * Creates a new strategy for each click from the bean registered under the type's ordinal and
     * lets it act on this activity. Reordering the SidebarMenuItemType constants therefore changes
     * the key used.
     */
    public void handleClick(SidebarMenuItemType type) {
        SidebarMenuItemClickStrategy strategy = BeanManager.createInstanceForInterface(type.ordinal(), SidebarMenuItemClickStrategy.class, new Object[0]);
        strategy.onItemClicked(MainActivity.this);
    }

    @Override
    public void onBookmarksButtonClicked() {
        LturLogger.info(getClass().getName(), "Bookmark button in sidebar menu clicked.");

        mDrawerLayout.closeDrawers();

        FragmentManager fragmentManager = getSupportFragmentManager();
        AppState appState = AppState.BOOKMARK_LIST;
        BookmarkWorkflow workflow = (BookmarkWorkflow) BeanManager.createInstanceForInterface(appState.ordinal(), WorkflowInterface.class, new Object[]{fragmentManager});
        workflow.startWorkflow();
    }

    @Override
    public void onFormDataFetchedSuccessfully(FormDataRequestHandler handler, FormData formData) {
        LturLogger.debug(getClass().getSimpleName(), "Form data request returned successfully.");

        BeanManager.registerInstance(formData, FormDataInterface.class);
        mSignal.countDown();
    }

    @Override
    public void onFetchedBookmarkedProducts(BookmarkRequestHandler requestHandler, List<Product> products) {

    }

    @Override
    public void onFetchedBookmarkedInfo(BookmarkRequestHandler requestHandler, BookmarkInfo bookmarkInfo) {
        LturLogger.debug(getClass().getSimpleName(), "Successfully fetched bookmark info.");

        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        settingsManager.setNumberOfCurrentlySelectedBookmarks(bookmarkInfo.getNumberOfBookmarksOfCurrentUser());
        mSignal.countDown();
    }

    @Override
    public void onUpdatedBookmarkedStatus(BookmarkRequestHandler requestHandler, String productName, BookmarkInfo bookmarkInfo) {

    }

    @Override
    public void onFetchedSettings(SettingsRequestHandler requestHandler, Settings settings) {
        LturLogger.debug(getClass().getSimpleName(), "Settings request returned successfully.");

        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        settingsManager.setLturSettings(settings);
        mSignal.countDown();
    }

    @Override
    public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {

    }

    @Override
    public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest request) {

    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest request, LturResponse response, LturRequestError error) {
        LturLogger.debug(getClass().getSimpleName(), "Requesthandler " + requestHandler.toString() + " finished with a failing request. " +
            "Request information: " +
            "URL: " + request.getUrl().toString());
        mRequestSuccess = false;
        mSignal.countDown();
    }

    @Override
    public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {

    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
        showProgress(getString(R.string.loading_indicator_data_loading_text_feminine, getString(R.string.loading_indicator_data_text)));
    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
        dismissProgress();
    }

    @Override
    public void onMenuItemClicked() {
        // open the sidebar menu
        mDrawerLayout.openDrawer(GravityCompat.START, true);
    }

    @Override
    public void onShouldChangeTo(SidebarMenuItemType clickedItem) {
        SidebarMenuItemClickStrategy strategy = BeanManager.createInstanceForInterface(clickedItem.ordinal(), SidebarMenuItemClickStrategy.class, new Object[0]);
        mSidebarMenuFragment.setSelectedSidebarMenuItemType(clickedItem);
        strategy.onItemClicked(MainActivity.this);
    }
}
