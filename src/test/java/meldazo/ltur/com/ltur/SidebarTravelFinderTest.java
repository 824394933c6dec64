/*
 * Drives the running app through its sidebar and the travel finder form under Robolectric,
 * checking which fragment, page or dialog each action leads to. Each test starts from a
 * MainActivity reached without logging in and switches sections through the menu. It then fills
 * the form section by section, each time opening a sub-fragment, making a choice and returning
 * with the split view's back button. Views appear only after asynchronous work, so nearly every
 * lookup goes through waitFor with a lambda that gives null until the view or state exists. The
 * helpers at the end find rows, clickable views, calendar days and alerts by their shown text, so
 * the tests depend on the English labels rather than on adapter positions.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.dialogfragment.travelfinder.additionalsearchcriteria.AdditionalSearchCriteriaSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.BookmarkProductListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductGroupListFragment;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.settings.SettingsFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.ui.fragment.webView.WebViewFragment;

public class SidebarTravelFinderTest extends AppTest {

    /**
     * Formats dates the way the form shows them, with a German month name, for example 2 July 2026
     * as "2. Juli 2026".
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d. MMMM yyyy", Locale.GERMAN);

    @Test
    public void sidebarOpensEachSection() {
        MainActivity main = continueWithoutLogin();
        menu(main, "Travel finder");
        fragment(main, TravelFinderContainerFragment.class);
        menu(main, "Settings");
        fragment(main, SettingsFragment.class);
        // Each web page must load the lower-cased menu label under one base address, so Privacy
        // must end in /privacy.
        for (String page : new String[]{"Contact", "Privacy", "About"}) {
            menu(main, page);
            WebView webView = fragment(main, WebViewFragment.class).getView().findViewById(R.id.fragment_webview_webview);
            // The web view loads asynchronously, so the last loaded URL is polled until there is
            // one.
            assertEquals("https://www.example.com/" + page.toLowerCase(), waitFor(page, () -> shadowOf(webView).getLastLoadedUrl()));
        }
        menu(main, "Current offers");
        fragment(main, HomeFragment.class);
        menu(main, "Bookmarks");
        fragment(main, BookmarkProductListFragment.class);
        menu(main, "Log in");
        // Log in opens LogoutActivity rather than a fragment, which ends the walk through the
        // menu.
        next(main, LogoutActivity.class);
    }

    @Test
    public void travelFinderSearchesWithTheFilledForm() {
        MainActivity main = travelFinder();
        clickText(main, "Any destination");
        fragment(main, SearchFragment.class);
        RecyclerView hits = main.findViewById(R.id.travelfinder_search_section_list_recycler_view);
        search(main, "C");
        // A one-letter query gives no hits. Waiting 1.5 seconds first makes the zero count mean
        // "no result" rather than "search still running".
        long until = System.currentTimeMillis() + 1500;
        waitFor("the time a search takes", () -> System.currentTimeMillis() > until);
        assertEquals(0, hits.getAdapter().getItemCount());
        search(main, "Crete");
        // The hit is clicked only once a clickable view showing Crete exists, and choosing it
        // returns to the form.
        waitFor("the hit", () -> text(hits, "Crete")).performClick();
        fragment(main, TravelFinderContainerFragment.class);

        clickText(main, "Any airport");
        fragment(main, AirportSelectionFragment.class);
        search(main, "Münch");
        // A partial name is enough to list München, and the back button closes the selection.
        waitFor("the airport", () -> text(main.findViewById(R.id.fragment_airport_selection_recycler_view), "München")).performClick();
        back(main);

        // The calendar's months start with today's month, which the day helper needs in order to
        // work out a cell's month position.
        LocalDate today = LocalDate.now();
        clickText(main, "Earliest departure");
        fragment(main, CalendarFragment.class);
        main.findViewById(R.id.view_return_date).performClick();
        // In return-date mode tomorrow must lose its click listener, since it lies before the
        // earliest allowed return; in departure mode the same cell becomes selectable again.
        waitFor("a return before its earliest day", () -> !day(main, today, today.plusDays(1)).hasOnClickListeners());
        main.findViewById(R.id.view_departure_date).performClick();
        waitFor("the earliest departure", () -> day(main, today, today.plusDays(1)).hasOnClickListeners());
        // Today plus 31 days is picked as the earliest departure and must appear in the form.
        day(main, today, today.plusDays(31)).performClick();
        back(main);

        clickText(main, "1 week");
        fragment(main, TravelDurationFragment.class);
        // 10 nights replaces the default 1 week label.
        clickText(main, "10 nights");
        back(main);

        main.findViewById(R.id.travelfinder_input_travellers).performClick();
        fragment(main, TravellersFragment.class);
        View travellers = main.findViewById(R.id.travelfinder_travellers_recycler_view);
        // Adding a child adds a row for its age, so that row is waited for before its stepper is
        // used.
        waitFor("the children", () -> row(travellers, "Children")).findViewById(R.id.step_up).performClick();
        waitFor("the child's age", () -> row(travellers, "Age of child 1")).findViewById(R.id.step_up).performClick();
        back(main);

        clickText(main, "Trip type");
        fragment(main, TravelCategoryFragment.class);
        clickText(main, "Beach holiday");
        back(main);

        clickText(main, "More search criteria");
        fragment(main, AdditionalSearchCriteriaFragment.class);
        // Catering opens a dialog fragment, and its choices are looked up in the dialog's own
        // window because they are not in the activity's view tree.
        clickText(main, "Catering");
        View choices = fragment(main, AdditionalSearchCriteriaSelectionDialogFragment.class).getDialog().getWindow().getDecorView();
        waitFor("the choice", () -> text(choices, "All inclusive")).performClick();
        // The dialog must close after a choice; the lambda gives null while the fragment can still
        // be found.
        waitFor("the choices closed", () -> find(main, AdditionalSearchCriteriaSelectionDialogFragment.class) == null ? true : null);
        clickText(main, "Catering");
        View chosen = fragment(main, AdditionalSearchCriteriaSelectionDialogFragment.class).getDialog().getWindow().getDecorView();
        // Clicking the chosen value again clears it, so the form stops showing All inclusive. The
        // choice is then made once more in the same dialog view.
        waitFor("the chosen one", () -> text(chosen, "All inclusive")).performClick();
        waitFor("the cleared catering", () -> texts(main).contains("All inclusive") ? null : true);
        waitFor("the choice again", () -> text(chosen, "All inclusive")).performClick();
        // The guest rating row is waited for until the list has no pending updates, and then its
        // fourth element is clicked.
        waitFor("the rating", () -> row(main.findViewById(R.id.full_screen_list_fragment_recycler_view), "Guest rating"))
                .findViewById(R.id.view_holiday_check_rating_bar_element_four).performClick();
        back(main);

        fragment(main, TravelFinderContainerFragment.class);
        // Today + 59 is 28 days after the chosen departure of today + 31. Both dates are expected
        // in the form next to Crete, MUC and 10 nights.
        List<String> form = texts(main);
        assertTrue(form.toString(), form.containsAll(List.of("Crete", "MUC", SHOWN.format(today.plusDays(31)),
                SHOWN.format(today.plusDays(59)), "10 nights")));
        // Expected counts: 2 adults left as they were, 1 child added, 1 trip type, and 2 further
        // criteria (All inclusive and the guest rating). The same detail id sits in several cells,
        // so each text is read under its parent.
        assertEquals(List.of("2", "1", "1", "2"), List.of(shown(main, R.id.travelfinder_input_travellers, R.id.travelfinder_input_content_adults),
                shown(main, R.id.travelfinder_input_travellers, R.id.travelfinder_input_content_children),
                shown(main, R.id.travelfinder_cell_travel_type, R.id.cell_travelfinder_block_detail_text),
                shown(main, R.id.travelfinder_other_search_criteria, R.id.cell_travelfinder_block_detail_text)));
        clickText(main, "Find travel");
        fragment(main, ProductDetailFragment.class);
        // The offer page fills in later, so the texts are read again once the hotel name is shown,
        // and the check below sees the loaded page.
        List<String> offer = waitFor("the offer", () -> texts(main).contains("Aegean Sun Resort") ? texts(main) : null);
        // One single text must contain both the board and the travellers, as the description
        // string does.
        assertTrue(offer.toString(), offer.stream().anyMatch(t -> t.contains("All inclusive") && t.contains("2 adults, 1 child")));
    }

    @Test
    public void airportsNearbyOrAGroupAndNoOffers() {
        MainActivity main = travelFinder();
        // Robolectric's location manager is given this network position, and the nearby list is
        // then expected to show Bremen and Hamburg.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(53.55);
        here.setLongitude(9.99);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        clickText(main, "Any airport");
        fragment(main, AirportSelectionFragment.class);
        clickText(main, "Airports nearby");
        // The app asks first in its own dialog, and only its positive answer leads to the system
        // permission request.
        alert("Use your location").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Robolectric records a permission request but does not answer it. The permissions are
        // therefore granted on the shadow application, and the result is handed to the activity
        // directly.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowActivity.PermissionsRequest asked = waitFor("the permission request", () -> shadowOf(main).getLastRequestedPermission());
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        View airports = main.findViewById(R.id.fragment_airport_selection_recycler_view);
        waitFor("Bremen", () -> row(airports, "Bremen"));
        text(airports, "Hamburg").performClick();
        back(main);
        // After choosing Hamburg the form shows its code, HAM, which reopens the selection.
        clickText(main, "HAM");
        fragment(main, AirportSelectionFragment.class);
        waitFor("the chosen airport", () -> row(main.findViewById(R.id.fragment_airport_selection_recycler_view), "Hamburg")).performClick();
        // Choosing the group East returns to the form, which then shows East.
        clickText(main, "East");
        fragment(main, TravelFinderContainerFragment.class);
        destination(main, "Tenerife");
        fragment(main, TravelFinderContainerFragment.class);
        assertTrue(texts(main).containsAll(List.of("Tenerife", "East")));
        clickText(main, "Find travel");
        // Tenerife with East has no offers, so the search ends in the No offers alert instead of a
        // result list.
        alert("No offers");
    }

    @Test
    public void travellersBeyondTheRulesGetADialog() {
        MainActivity main = travelFinder();
        main.findViewById(R.id.travelfinder_input_travellers).performClick();
        fragment(main, TravellersFragment.class);
        View travellers = main.findViewById(R.id.travelfinder_travellers_recycler_view);
        // Adults go from 2 to 1 before children are added. The first child is accepted, and the
        // second breaks the rule and raises the alert.
        waitFor("the adults", () -> row(travellers, "Adults")).findViewById(R.id.step_down).performClick();
        waitFor("the children", () -> row(travellers, "Children")).findViewById(R.id.step_up).performClick();
        waitFor("the children", () -> row(travellers, "Children")).findViewById(R.id.step_up).performClick();
        alert("Too many travellers").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        back(main);
        fragment(main, TravelFinderContainerFragment.class);
        // After the alert the form keeps 1 adult and 1 child, so the refused step is not applied.
        assertEquals("1", shown(main, R.id.travelfinder_input_travellers, R.id.travelfinder_input_content_adults));
        assertEquals("1", shown(main, R.id.travelfinder_input_travellers, R.id.travelfinder_input_content_children));
    }

    @Test
    public void aRecentSearchFillsTheForm() {
        MainActivity main = travelFinder();
        destination(main, "Crete");
        clickText(main, "1 week");
        fragment(main, TravelDurationFragment.class);
        clickText(main, "5 nights");
        // The system back is used here, instead of the split view's button, to leave the duration
        // picker.
        main.onBackPressed();
        clickText(main, "Find travel");
        fragment(main, ProductGroupListFragment.class);
        // Crete with 5 nights lists destination groups, such as Hersonissos and Chania, instead of
        // a single offer.
        waitFor("the destinations", () -> texts(main).containsAll(List.of("Hersonissos", "Chania")));
        back(main);
        fragment(main, TravelFinderContainerFragment.class);
        // Opening the travel finder from the menu again shows the default form, while the search
        // just run is kept among the recent searches.
        menu(main, "Travel finder");
        fragment(main, TravelFinderContainerFragment.class);
        assertTrue(texts(main).containsAll(List.of("Any destination", "1 week")));
        waitFor("the recent search", () -> text(main.findViewById(R.id.recent_searches_recycler_view), "Crete")).performClick();
        // Clicking the recent search restores both its destination and its 5 nights.
        waitFor("the filled form", () -> texts(main).containsAll(List.of("Crete", "5 nights")));
        clickText(main, "Find travel");
        waitFor("the destinations", () -> texts(main).containsAll(List.of("Hersonissos", "Chania")));
    }

    /** Leaving the destination search leaves the app's theme as it was: the form's text keeps its colour. */
    @Test
    public void theFormKeepsItsColoursAfterTheDestinationSearch() {
        MainActivity main = travelFinder();
        // The colour is read before the destination search so it can be compared with the colour
        // afterwards.
        int colour = ((TextView) withText(main.getWindow().getDecorView(), "1 week")).getCurrentTextColor();
        destination(main, "Crete");
        fragment(main, TravelFinderContainerFragment.class);
        TextView duration = (TextView) waitFor("the form", () -> withText(main.getWindow().getDecorView(), "1 week"));
        // Comparing hex strings makes a failure show both colours in readable form.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(duration.getCurrentTextColor()));
    }

    /**
     * Opens the travel finder from a MainActivity reached without logging in.
     */
    private static MainActivity travelFinder() {
        MainActivity main = continueWithoutLogin();
        menu(main, "Travel finder");
        fragment(main, TravelFinderContainerFragment.class);
        return main;
    }

    /**
     * Chooses a destination by searching for its name and clicking the clickable view that shows
     * it.
     */
    private static void destination(MainActivity main, String name) {
        clickText(main, "Any destination");
        search(main, name);
        waitFor("the hit", () -> text(main.findViewById(R.id.travelfinder_search_section_list_recycler_view), name)).performClick();
    }

    private static void search(MainActivity main, String query) {
        // Waits for the first SearchView in the window and sets its text; passing false leaves the
        // query unsubmitted.
        waitFor("the search field", () -> (SearchView) find(main.getWindow().getDecorView(), SearchView.class::isInstance)).setQuery(query, false);
    }

    private static String shown(MainActivity main, int parent, int id) {
        // Reads a text by its id inside a given cell, since ids such as
        // cell_travelfinder_block_detail_text recur in several cells.
        return ((TextView) main.findViewById(parent).findViewById(id)).getText().toString();
    }

    private static AlertDialog alert(String title) {
        return waitFor("the dialog " + title, () -> {
            // Only the latest alert is checked. It counts once it is showing with the wanted
            // title; otherwise null keeps the wait going.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && title.contentEquals(shadowOf(dialog).getTitle()) ? dialog : null;
        });
    }

    private static void back(MainActivity main) {
        // Uses the split view's own back button rather than the system back.
        find(main.getWindow().getDecorView(), v -> v.getId() == R.id.splitView_content_back_button).performClick();
    }

    /** The day's cell in the calendar, whose months start with the one of the given first day. */
    private static View day(MainActivity main, LocalDate first, LocalDate day) {
        RecyclerView months = main.findViewById(R.id.calendar_recycler_view);
        // Months are adapter positions counted from the first day's month. For example, a first
        // day in November 2025 and a day in January 2026 give 12 + 1 − 11 = 2.
        int position = (day.getYear() - first.getYear()) * 12 + day.getMonthValue() - first.getMonthValue();
        months.scrollToPosition(position);
        RecyclerView.ViewHolder month = waitFor("the month", () -> months.findViewHolderForAdapterPosition(position));
        // The cell is the parent of the first text that equals the day of the month.
        return (View) find(month.itemView, v -> v instanceof TextView && String.valueOf(day.getDayOfMonth()).contentEquals(((TextView) v).getText())).getParent();
    }

    /** The row of the laid out list that shows the given text. */
    private static View row(View list, String text) {
        // While adapter updates are pending, the rows may not match the data yet, so null lets the
        // caller's waitFor try again.
        if (((RecyclerView) list).hasPendingAdapterUpdates()) {
            return null;
        }
        View view = withText(list, text);
        // Climbs from the matching text to the list's direct child, which is the row; the result
        // is null if the text is not shown.
        while (view != null && view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The clickable view that shows the given text. */
    private static View text(View root, String text) {
        View view = withText(root, text);
        // Climbs to the nearest clickable view, which is the text itself if it is clickable; the
        // result is null if there is none.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
