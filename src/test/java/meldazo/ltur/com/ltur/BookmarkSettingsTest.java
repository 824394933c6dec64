/*
 * Each test starts the app afresh through the helpers of AppTest, acts on views found by id or
 * shown text, and lets the main looper run with waitFor until an asynchronous answer shows up,
 * then asserts. Bookmark counts are read and set through the SettingsManagerInterface bean, so the
 * test and the screens see the same count. Two private helpers serve the tests: one fires the
 * bookmark action of the detail toolbar, the other clicks a list row once the row takes clicks.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;

import bean_manager.BeanManager;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.activity.OfflineActivity;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.BookmarkProductListFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.webView.WebViewFragment;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

/** J18 to J22: bookmarks, settings, the sidebar's web pages, the offline screen and the review prompt. */
public class BookmarkSettingsTest extends AppTest {

    @Test
    public void bookmarkedHotelIsListedOpenedAndRemoved() {
        MainActivity main = continueWithoutLogin();
        SettingsManagerInterface settings = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        // Opening a hotel from the home teasers shows its detail screen, whose toolbar carries the
        // bookmark action used below.
        clickText(main, "Aparthotel Dunas");
        fragment(main, ProductDetailFragment.class);
        // a full bookmark list, by the maximum from the fetched settings
        settings.setNumberOfCurrentlySelectedBookmarks(settings.getMaximumNumberOfBookmarks());
        // With the count set to the maximum, the bookmark action shows an alert instead of adding;
        // dialogMessage also closes it with OK, so the next action is not blocked by it.
        toolbarBookmark(main);
        // The expected text holds only while the maximum fetched into the settings is 10.
        assertEquals("You can bookmark at most 10 offers.", dialogMessage());
        // With the count back at zero, the same action adds the hotel; the count rises to 1 only
        // after an answer arrives, hence the wait.
        settings.setNumberOfCurrentlySelectedBookmarks(0);
        toolbarBookmark(main);
        waitFor("the added bookmark", () -> settings.getNumberOfCurrentlySelectedBookmarks() == 1);

        // The sidebar's bookmark view is clicked directly by id, without opening the drawer
        // through menu().
        main.findViewById(R.id.fragment_sidebar_menu_bookmark_view).performClick();
        waitFor("the bookmarked hotel", () -> texts(main).contains("Aparthotel Dunas"));
        clickText(main, "Aparthotel Dunas");
        fragment(main, ProductDetailFragment.class);
        waitFor("its offer", () -> texts(main).stream().anyMatch(t -> t.startsWith("Right behind the dunes")));
        // Back from the detail must return to the bookmark list, which fragment() waits for as the
        // resumed instance.
        main.findViewById(R.id.splitView_content_back_button).performClick();
        BookmarkProductListFragment list = fragment(main, BookmarkProductListFragment.class);
        waitFor("the bookmarked hotel", () -> texts(main).contains("Aparthotel Dunas"));
        RecyclerView rows = list.requireView().findViewById(R.id.destination_list_recycler_view);
        // The wishlist button of the first row removes the bookmark, since the hotel is the only
        // row.
        rows.getChildAt(0).findViewById(R.id.cell_product_add_wishlist_button).performClick();
        waitFor("the removed bookmark", () -> settings.getNumberOfCurrentlySelectedBookmarks() == 0);
        // The adapter is checked right after the count has dropped, with no further wait, so the
        // row must be gone by then.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void settingsChangeTheContextOfLaterRequests() {
        MainActivity main = continueWithoutLogin();
        menu(main, "Settings");
        // row() waits until a row's parent takes clicks, so rows that become clickable only after
        // this toggle are waited for rather than missed.
        row(main, "Use standard settings");
        row(main, "Country");
        row(main, "Schweiz");
        // Back leaves the country list for the settings list, where the currency row is found.
        main.findViewById(R.id.splitView_content_back_button).performClick();
        row(main, "Currency");
        // The currency list must hold exactly one text, "Fr.", so the country choice has already
        // reached it.
        waitFor("the currencies of the Swiss market", () -> texts(main).equals(List.of("Fr.")));
        main.findViewById(R.id.splitView_content_back_button).performClick();
        row(main, "Language");
        row(main, "Französisch");

        // Choosing a language starts a new MainActivity and finishes the old one; later steps work
        // on the new one only.
        MainActivity restarted = next(main, MainActivity.class);
        assertTrue(main.isFinishing());
        row(restarted, "Allow usage tracking");
        // The tracking row opens an alert with the tracking text; dialogMessage closes it before
        // the menu is used.
        assertEquals(restarted.getString(R.string.settingsvc_tracking_dialog_text), dialogMessage());
        menu(restarted, "Current offers");
        // Prices in francs on the offers screen show that the country chosen earlier reaches later
        // requests.
        waitFor("prices in francs", () -> texts(restarted).contains("Fr."));
        assertEquals("fr", SharedPreferenceUtil.getCurrentLanguage());
        // The analytics call is checked through Robolectric's captured log: some message under
        // that tag must name the home screen event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("100_home_screen")));
    }

    @Test
    public void sidebarPagesOpenInTheWebView() {
        MainActivity main = continueWithoutLogin();
        int[] urls = {R.string.menu_sidebar_contact_url, R.string.menu_sidebar_privacy_url, R.string.menu_sidebar_about_url};
        String[] entries = {"Contact", "Privacy", "About"};
        WebView page = null;
        // Each entry is opened in turn from the sidebar; the loop keeps the last WebView for the
        // client checks after it.
        for (int i = 0; i < urls.length; i++) {
            menu(main, entries[i]);
            WebView shown = fragment(main, WebViewFragment.class).requireView().findViewById(R.id.fragment_webview_webview);
            // waitFor returns the last loaded URL once it is non-null, and it must equal the
            // entry's URL string exactly.
            assertEquals(main.getString(urls[i]), waitFor(entries[i], () -> shadowOf(shown).getLastLoadedUrl()));
            page = shown;
        }
        assertTrue(page.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // An ordinary page stays in the WebView (false), while the PDF link is handed out (true)
        // and starts the ACTION_VIEW intent checked below.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://www.example.com/imprint"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.example.com/terms.pdf"));
        Intent outside = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.com/terms.pdf", outside.getDataString());
    }

    @Test
    public void failedStartOpensTheOfflineScreenUntilANetworkIsThere() throws IOException {
        LogoutActivity login = launch();
        login.findViewById(R.id.continue_without_login).performClick();
        // The start intent is taken here instead of through next(), so that the main screen is
        // built only inside unreachable, where its first request fails.
        Intent start = waitFor("the main screen to start", () -> shadowOf(login).getNextStartedActivity());
        OfflineActivity[] shown = {null};
        // A variable captured by a lambda must be effectively final, so the one-element array
        // carries the offline screen out of it.
        unreachable(() -> shown[0] = next(Robolectric.buildActivity(MainActivity.class, start).setup().get(), OfflineActivity.class));
        OfflineActivity offline = shown[0];

        ConnectivityManager connectivity = offline.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The network is saved before it is removed, so that the second tap can find one again;
        // with none, the first tap starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        offline.findViewById(R.id.activity_offline_try_again).performClick();
        assertNull(shadowOf(offline).getNextStartedActivity());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        offline.findViewById(R.id.activity_offline_try_again).performClick();
        home(next(offline, MainActivity.class));
    }

    @Test
    public void thirdStartAsksForAReview() {
        // Robolectric starts the application once per test; these stand for the calls of the two starts after it.
        SharedPreferenceUtil.updateAppEntryCount();
        // These two calls and the test's own start make three entries in all.
        SharedPreferenceUtil.updateAppEntryCount();
        MainActivity main = continueWithoutLogin();
        // The next service started on the application must carry the store's in-app review action.
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", review.getAction());
        // the activity that play core starts with the store's review info, enabled by the review manager
        Intent flow = new Intent().setClassName(main, PlayCoreDialogWrapperActivity.class.getName());
        assertNotNull(main.getPackageManager().resolveActivity(flow, 0));
    }

    /**
     * The bookmark item is triggered through the toolbar's menu, so its view need not be found or
     * laid out.
     */
    private static void toolbarBookmark(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.splitView_content_toolbar)).getMenu().performIdentifierAction(R.id.product_detail_menu_bookmark, 0);
    }

    /** Clicks the list row showing the text, once the row takes clicks. */
    private static void row(MainActivity main, String text) {
        // The text's direct parent is taken as the row; returning null until that row takes clicks
        // keeps waitFor polling.
        waitFor(text, () -> {
            View shown = withText(main.getWindow().getDecorView(), text);
            View row = shown == null ? null : (View) shown.getParent();
            return row != null && row.isClickable() ? row : null;
        }).performClick();
    }
}
