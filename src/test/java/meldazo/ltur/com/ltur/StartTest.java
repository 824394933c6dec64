/*
 * Checks start-up and back navigation through AppTest's helpers: continuing without an account,
 * the home screen's teaser texts, back from an offer and from a sidebar section's first screen,
 * and a second launch that reuses the stored session.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

public class StartTest extends AppTest {

    /** J2 and J1: a fresh start continues without an account to the home screen, both tabs filled from the teasers. */
    @Test
    public void continueWithoutAccountReachesTheFilledHome() {
        MainActivity main = continueWithoutLogin();
        // Continuing without an account must set both flags, anonymous and logged in; either one
        // alone fails.
        assertTrue(SharedPreferenceUtil.isAnonymousUser() && SharedPreferenceUtil.isLoggedIn());
        fragment(main, HomeFragment.class);
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Hotels leaving this fortnight") && texts.contains("Hotels for the next weeks"));
        assertTrue(texts.toString(), texts.contains("Casa del Puerto") && texts.contains("from 434 EUR"));
    }

    /** Back goes to the current workflow: from an offer back to home, and from home out of the app. */
    @Test
    public void backReturnsThroughTheWorkflows() {
        MainActivity main = continueWithoutLogin();
        clickText(main, "Aparthotel Dunas");
        fragment(main, ProductDetailFragment.class);
        main.onBackPressed();
        // Back from the offer is polled for, not assumed to be immediate, so the second back acts
        // on home and not on the offer.
        waitFor("home again", () -> find(main, ProductDetailFragment.class) == null && find(main, HomeFragment.class) != null);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Back on the first screen of a section opened from the sidebar leaves, as on home, rebuilding no earlier screen. */
    @Test
    public void backOnASidebarSectionsFirstScreenLeaves() {
        MainActivity main = continueWithoutLogin();
        menu(main, "Travel finder");
        fragment(main, TravelFinderContainerFragment.class);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** J1: with a stored session the launcher goes straight to the home screen. */
    @Test
    public void storedSessionStartsOnHome() {
        // Finishing the first run leaves its session stored, so the second launch is expected to
        // lead on to MainActivity without the login step.
        continueWithoutLogin().finish();
        home(next(launch(), MainActivity.class));
    }
}
