package meldazo.ltur.com.ltur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import bean_manager.BeanManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.webService.factory.RequestQueueFactory;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;
import stubs.webservice.WebServiceStandIn;

/** Runs the app in Robolectric against the web-service stand-in, which serves on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static WebServiceStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new WebServiceStandIn();
            System.setProperty("ltur.baseUrl", server.start(0));
        }
    }

    /** Static state that the app keeps for its process starts anew with each test's application. */
    @Before
    public void newProcessState() throws ReflectiveOperationException {
        RequestQueueFactory.createRequestQueue(RuntimeEnvironment.getApplication());
        Field appStateManager = BaseWorkflow.class.getDeclaredField("sAppStateManager");
        appStateManager.setAccessible(true);
        appStateManager.set(null, BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class));
        // No receiver of an earlier test's screen hears this test's broadcasts.
        Field broadcastManager = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcastManager.setAccessible(true);
        broadcastManager.set(null, null);
    }

    /** No late answer of this test reaches the next one. */
    @After
    public void endProcessState() {
        RequestQueueFactory.getRequestQueue(RuntimeEnvironment.getApplication()).cancelAllRequests();
        BeanManager.reset();
    }

    /** Lets the main looper run, in steps of 10 ms of its clock, until the value is non-null and not false. */
    protected static <T> T waitFor(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the step with the web service out of reach, until a request that it made has failed. */
    protected static void unreachable(Runnable step) throws IOException {
        String baseUrl = System.getProperty("ltur.baseUrl");
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        long failed = failedRequests();
        System.setProperty("ltur.baseUrl", "http://127.0.0.1:" + closedPort);
        try {
            step.run();
            waitFor("the failed request", () -> failedRequests() > failed);
        } finally {
            System.setProperty("ltur.baseUrl", baseUrl);
        }
    }

    private static long failedRequests() {
        return ShadowLog.getLogsForTag("VolleyRequest").stream().filter(log -> log.msg.equals("Error in request.")).count();
    }

    /** The activity that the given one started, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = waitFor(expected.getSimpleName() + " to start", () -> shadowOf(from).getNextStartedActivity());
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Started " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static LogoutActivity launch() {
        return Robolectric.buildActivity(LogoutActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** J2: a fresh start, "continue without login", up to the filled home screen. */
    protected static MainActivity continueWithoutLogin() {
        LogoutActivity login = launch();
        login.findViewById(R.id.continue_without_login).performClick();
        return home(next(login, MainActivity.class));
    }

    protected static MainActivity home(MainActivity main) {
        waitFor("the home teasers", () -> texts(main).stream().anyMatch(t -> t.contains("€")));
        // Both tabs lay out their teasers under the home state; a tap before the other tab has done so would let it lay them out under the next screen's.
        waitFor("both tabs' teasers", () -> fragment(main, HomeFragment.class).getChildFragmentManager().getFragments().stream()
                .allMatch(tab -> tab.getChildFragmentManager().getFragments().stream().anyMatch(teasers -> teasers.getView() != null)));
        return main;
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return waitFor(type.getSimpleName(), () -> find(activity, type));
    }

    /** The resumed fragment of the type, looked for through the child fragments too; null if there is none. */
    protected static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            F child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews of the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the shown view whose text is exactly the given one, or its nearest clickable parent. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        View view = waitFor("'" + text + "'", () -> withText(root, text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown TextView below the root whose text is exactly the given one. */
    protected static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view below the root, the root included, that is wanted. */
    protected static View find(View view, Predicate<View> wanted) {
        if (!view.isShown()) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The navigation button (burger icon or up arrow) of the shown toolbar. */
    protected static View navigationButton(Activity activity) {
        return waitFor("the toolbar's navigation button", () -> find(activity.getWindow().getDecorView(), v -> v instanceof ImageButton && v.getParent() instanceof Toolbar));
    }

    /** Opens the sidebar with the burger icon of the shown toolbar; computeScroll stands in for the frames that slide the drawer. */
    protected static void openSidebar(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        navigationButton(main).performClick();
        waitFor("the open menu", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** Clicks the sidebar entry with the given text and waits until the menu has closed. */
    protected static void menu(MainActivity main, String entry) {
        openSidebar(main);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        clickText(main.findViewById(R.id.activity_main_sidebar_menu_fragment), entry);
        waitFor("the closed menu", () -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START) && !drawer.isDrawerVisible(GravityCompat.START);
        });
    }

    /** The message of the next alert shown (progress aside), which is then closed with its OK button. */
    protected static String dialogMessage() {
        AlertDialog dialog = waitFor("a dialog", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing() ? (AlertDialog) latest : null;
        });
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
        return message;
    }
}
