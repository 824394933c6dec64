/*
 * Drives the app under Robolectric from the home screen into the detail of one hotel offer and
 * checks what each screen shows after real clicks. Each test starts with offer(), then moves
 * between screens with open, at and back, which all drain the main looper so fragment transactions
 * and posted work finish before the assertions run. Lists are read through row and column, which
 * bind a fresh view holder per position and collect the visible non-empty texts depth-first, so
 * rows off screen can be checked too. Paging and sorting are asserted through item counts and the
 * order of column values, with runs comparing distinct dates to contiguous groups.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.IntStream;

import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.FlightSortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.RatingSortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.flight.FlightDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.flight.FlightListFragment;
import meldazo.ltur.com.ltur.ui.fragment.imageslideshow.ImageSlideshowFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailAttributesFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailInfoFragment;
import meldazo.ltur.com.ltur.ui.fragment.rating.RatingDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.rating.RatingListFragment;
import meldazo.ltur.com.ltur.ui.fragment.weather.WeatherChartFragment;
import meldazo.ltur.com.ltur.ui.fragment.weather.WeatherFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

/** J14 to J17: the offer detail of the "Aparthotel Dunas" teaser (3 images, 2 reviews, 36 offers). */
public class ProductDetailTest extends AppTest {

    @Test
    public void offerDetailShowsTheOfferAndOpensItsTiles() {
        MainActivity main = offer();
        ProductDetailFragment detail = fragment(main, ProductDetailFragment.class);
        String shown = String.join("|", texts(main));
        // The texts are joined with "|", so this only passes when these texts appear next to each
        // other in exactly this order.
        assertTrue(shown, shown.contains("|497|€|994|€|Right behind the dunes of the long sandy beach of Alcúdia."));
        assertTrue(shown, shown.contains("°C") && shown.contains("|Mid-range hotel|100%|4.8|"));
        ViewPager gallery = detail.getView().findViewById(R.id.image_gallery_view_pager);
        CirclePageIndicator indicator = detail.getView().findViewById(R.id.image_gallery_view_pager_indicator);
        // The pager holds one page per offer image, and moving it to page 1 must move the circle
        // indicator with it.
        assertEquals(3, gallery.getAdapter().getCount());
        gallery.setCurrentItem(1);
        assertEquals(1, indicator.getCurrentPage());

        open(main, R.id.view_hotel_detail_tiles_info, ProductDetailInfoFragment.class);
        // "(?s)" lets ".*" also match newlines inside the joined texts, so the info headings must
        // appear in the order Info, Location, Facilities, Entertainment.
        assertTrue(String.join("|", texts(main)).matches("(?s)Info\\|Location\\|.*\\|Facilities\\|Two pools.*\\|Entertainment\\|.*"));
        back(main);
        open(main, R.id.view_hotel_detail_tiles_facilities_view_overlay, ProductDetailAttributesFragment.class);
        assertTrue(String.join("|", texts(main)).contains("|• Pool\n"));
        back(main);
        MapViewFragment map = open(main, R.id.view_hotel_detail_tiles_map_view_overlay, MapViewFragment.class);
        // A one-element array lets the map callback store its result, because a lambda can only
        // capture effectively final locals.
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getChildFragmentManager().getFragments().get(0)).getMapAsync(m -> googleMap[0] = m);
        // The supplier yields null until the map has arrived and holds at least one marker, then
        // the first marker.
        Marker pin = waitFor("the hotel pin", () -> googleMap[0] == null || googleMap[0].getMarkers().isEmpty() ? null : googleMap[0].getMarkers().get(0));
        assertEquals(3.128, pin.getPosition().longitude, 1e-9);
        back(main);

        WeatherFragment weather = open(main, R.id.view_hotel_detail_tiles_weather, WeatherFragment.class);
        assertTrue(texts(main).contains("Current weather in Mallorca"));
        RecyclerView forecast = weather.getView().findViewById(R.id.fragment_hotel_detail_weather_recycler_view);
        assertEquals(7, forecast.getAdapter().getItemCount());
        List<String> charts = new ArrayList<>();
        for (Fragment chart : weather.getChildFragmentManager().getFragments()) {
            WebView page = ((WeatherChartFragment) chart).getView().findViewById(R.id.fragment_webview_webview);
            // Each chart first loads the local HTML asset. Robolectric does not render pages, so
            // the test calls onPageFinished itself, and the chart data is then expected as the
            // next loaded URL.
            assertEquals("file:///android_asset/weather_index.html", shadowOf(page).getLastLoadedUrl());
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            charts.add(shadowOf(page).getLastLoadedUrl());
        }
        assertEquals(2, charts.size());
        // One of the two charts must receive a drawChart call with twelve day-temperature values.
        assertTrue(charts.toString(), charts.toString().contains("javascript:drawChart('{\"xAxisLabels\":["));
        assertTrue(charts.toString(), charts.toString().contains("\"label\":\"Day temperature\",\"values\":[15,15,17,20,23,28,31,31,27,23,19,16]"));
        back(main);

        // After back, the fragment and pager are looked up again so the rest of the test uses the
        // fragment that is currently shown.
        detail = fragment(main, ProductDetailFragment.class);
        gallery = detail.getView().findViewById(R.id.image_gallery_view_pager);
        gallery.setCurrentItem(2);
        gallery.getChildAt(0).performClick();
        at(main, ImageSlideshowFragment.class);
        // The slideshow title must report the third of three images, the page the pager was set to
        // before the click.
        assertTrue(texts(main).contains("Aparthotel Dunas (3/3)"));
    }

    @Test
    public void ratingBarOpensTheReviewsWhichSortPageAndOpenTheirDetails() {
        MainActivity main = offer();
        open(main, R.id.view_hotel_detail_recommendation_holiday_check, RatingListFragment.class);
        RecyclerView reviews = main.findViewById(R.id.fragment_hotel_detail_rating_list_recycler_view);
        // Column 0 is the first text of each row, here the review titles.
        assertEquals(List.of("Ideal with small children", "Fine for the price"), column(reviews, 0));
        View loading = main.findViewById(R.id.fragment_hotel_detail_rating_list_progress_bar);
        // Scrolling past the end asks for a next page. The progress bar going back to GONE shows
        // that the load has ended, and with only two reviews the count stays at 2.
        reviews.scrollBy(0, 1000);
        waitFor("the next page", () -> loading.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reviews.getAdapter().getItemCount());

        sort(main, R.id.rating_list_menu_sort, RatingSortOptionSelectionDialogFragment.class, R.string.sorting_average_rating_asc);
        // Sorting by average rating in ascending order must move the weaker review to the top.
        waitFor("the worst review first", () -> column(reviews, 0).get(0).equals("Fine for the price"));
        reviews.findViewHolderForAdapterPosition(0).itemView.performClick();
        at(main, RatingDetailFragment.class);
        assertTrue(texts(main).containsAll(List.of("Review 1 of 2", "Fine for the price", "Recommendation", "Simple but clean, great beach.")));
        back(main);
        // The total rating block opens the same detail fragment, filled with the overall values
        // instead of one review.
        open(main, R.id.fragment_hotel_detail_rating_total_content, RatingDetailFragment.class);
        assertTrue(texts(main).containsAll(List.of("Overall rating", "Aparthotel Dunas, Mallorca, Spain", "4.8")));
    }

    @Test
    public void flightButtonListsTheOffersPagedAndSortedAndOpensTheirFlights() throws IOException {
        MainActivity main = offer();
        open(main, R.id.fragment_hotel_detail_flight_list_floating_action_button, FlightListFragment.class);
        RecyclerView offers = main.findViewById(R.id.fragment_flight_list_recycler_view);
        // The first page holds 20 of the 36 offers.
        assertEquals(20, offers.getAdapter().getItemCount());
        unreachable(() -> offers.scrollBy(0, 100000));
        offers.scrollBy(0, -1);
        waitFor("the second page", () -> offers.getAdapter().getItemCount() > 20);
        assertEquals(36, offers.getAdapter().getItemCount());
        // Rows are bound on their own, so all 36 can be searched. The first row showing 22:30 must
        // carry "+1" for an arrival on the next day.
        List<String> lateReturn = IntStream.range(0, 36).mapToObj(i -> row(offers, i)).filter(row -> row.contains("22:30")).findFirst().orElseThrow();
        assertTrue("a nonstop flight landing after midnight: " + lateReturn, lateReturn.contains("+1"));
        // Index -2 takes the second-to-last text of each row. The number before its first space
        // must never decrease from row to row, so the default order is by ascending price.
        List<String> prices = column(offers, -2);
        for (int i = 1; i < prices.size(); i++) {
            assertTrue(prices.toString(), Integer.parseInt(prices.get(i).split(" ")[0]) >= Integer.parseInt(prices.get(i - 1).split(" ")[0]));
        }

        unreachable(() -> sort(main, R.id.flight_list_menu_sort, FlightSortOptionSelectionDialogFragment.class, R.string.sorting_date_price_asc));
        // Right after the sort choice the list still holds all 36 loaded offers. The count
        // dropping back to 20 after the next scroll shows a first page was loaded in the new
        // order.
        assertEquals(36, offers.getAdapter().getItemCount());
        offers.scrollBy(0, 100000);
        waitFor("the offers by date", () -> offers.getAdapter().getItemCount() == 20);
        List<String> dates = column(offers, 0);
        // Distinct dates equal the number of runs only when equal dates sit together: [A,A,B]
        // gives 2 and 2, while [A,B,A] gives 2 distinct but 3 runs.
        assertEquals(dates.toString(), new HashSet<>(dates).size(), runs(dates));

        // The third text of each row is matched against the departure airport name, and the list
        // scrolls there so that a view holder exists for that position.
        int berlin = column(offers, 2).indexOf("Berlin Brandenburg (BER)");
        offers.scrollToPosition(berlin);
        waitFor("the Berlin offer", () -> offers.findViewHolderForAdapterPosition(berlin)).itemView
                .findViewById(R.id.cell_flight_view_flight_inner_outbound).performClick();
        at(main, FlightDetailFragment.class);
        RecyclerView segments = main.findViewById(R.id.fragment_flight_detail_recycler_view);
        // The first segment row holds seven texts, starting with the stopover line and ending with
        // the arrival airport.
        assertEquals(List.of("Stopover: 1h 20min", "Total duration: 4h 35min"), column(segments, 0));
        assertEquals(List.of("Stopover: 1h 20min", "06:00", "Berlin Brandenburg (BER)", "Meridian Jet", "Flight duration: 1h 10min", "07:10",
                "Frankfurt am Main (FRA)"), row(segments, 0));
        // Switching to the return flight must replace the segments with the return legs and their
        // own total duration.
        clickText(main, "Return flight");
        assertEquals(List.of("Stopover: 1h 20min", "Total duration: 4h 40min"), column(segments, 0));
        assertEquals(List.of("Palma de Mallorca (PMI)", "Frankfurt am Main (FRA)"), column(segments, 2));

        back(main);
        RecyclerView again = at(main, FlightListFragment.class).getView().findViewById(R.id.fragment_flight_list_recycler_view);
        // The scroll sits inside the wait, so it is repeated until a second page arrives. The
        // dates must still be grouped afterwards, so the date sort survives the trip to the flight
        // detail and back.
        waitFor("the next page, still by date", () -> {
            again.scrollBy(0, 100000);
            return again.getAdapter().getItemCount() > 20;
        });
        List<String> datesAgain = column(again, 0);
        assertEquals(datesAgain.toString(), new HashSet<>(datesAgain).size(), runs(datesAgain));
    }

    @Test
    public void bookNowOpensTheBookingPageWithTheCustomerNumberWhenTracked() {
        MainActivity main = offer();
        open(main, R.id.fragment_hotel_detail_flight_list_floating_action_button, FlightListFragment.class);
        RecyclerView offers = main.findViewById(R.id.fragment_flight_list_recycler_view);
        // The book button on the first offer starts an outside activity. Its URL must end with the
        // hotel, the price and the currency parameters.
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cell_flight_view_flight_inner_button).performClick();
        String page = shadowOf(main).getNextStartedActivity().getDataString();
        assertTrue(page, page.matches("http://127\\.0\\.0\\.1:\\d+/core/booking\\?hotel=1003&.*&price=994\\.0&currency=EUR"));

        // With a customer number stored and tracking on, booking from the flight detail must give
        // the same URL with only "&kdnr=" and the number added at the end.
        SharedPreferenceUtil.setCurrentCustomerNumber("4711");
        SharedPreferenceUtil.setTrackingEnabled(true);
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cell_flight_view_flight_inner_outbound).performClick();
        at(main, FlightDetailFragment.class);
        main.findViewById(R.id.fragment_flight_detail_book_button).performClick();
        assertEquals(page + "&kdnr=4711", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** From the home screen, a tap on the hotel teaser runs flow 4 and opens the offer detail. */
    private static MainActivity offer() {
        // Each test starts from a fresh activity after continuing without login, then taps the
        // teaser text and looks up the detail fragment before returning it.
        MainActivity main = continueWithoutLogin();
        clickText(main, "Aparthotel Dunas");
        fragment(main, ProductDetailFragment.class);
        return main;
    }

    private static <F extends Fragment> F open(MainActivity main, int view, Class<F> type) {
        // The click triggers the navigation, and at() then waits for the new fragment and drains
        // the looper.
        main.findViewById(view).performClick();
        return at(main, type);
    }

    private static <F extends Fragment> F at(MainActivity main, Class<F> type) {
        F fragment = fragment(main, type);
        // Idling the main looper runs the pending transactions and posted tasks, so the fragment's
        // views are laid out and bound before anyone reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The toolbar's back button. */
    private static void back(MainActivity main) {
        main.findViewById(R.id.splitView_content_back_button).performClick();
        // The looper is drained so the back navigation is complete before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sort(MainActivity main, int menuItem, Class<? extends DialogFragment> dialogType, int option) {
        ((Toolbar) main.findViewById(R.id.splitView_content_toolbar)).getMenu().performIdentifierAction(menuItem, 0);
        DialogFragment dialog = at(main, dialogType);
        clickText(dialog.getView(), main.getString(option));
    }

    /** The index-th text (from the end if negative) of every row of the list. */
    private static List<String> column(RecyclerView list, int index) {
        List<String> column = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = row(list, i);
            // A negative index counts from the end, e.g. index -2 on a row of 5 texts picks
            // position 3. A row with fewer texts than the index throws.
            column.add(texts.get(index < 0 ? texts.size() + index : index));
        }
        return column;
    }

    /** The texts of a row of the list, bound on its own. */
    private static List<String> row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new view holder is created and bound for the position, so rows outside the screen can
        // be read without changing the holders the RecyclerView has attached.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return textsOf(row.itemView, new ArrayList<>());
    }

    private static int runs(List<String> values) {
        int runs = 0;
        for (int i = 0; i < values.size(); i++) {
            // Counts where a new group of equal neighbours begins, e.g. [A,A,B,A] gives 3. An
            // empty list gives 0.
            runs += i == 0 || !values.get(i).equals(values.get(i - 1)) ? 1 : 0;
        }
        return runs;
    }

    private static List<String> textsOf(View view, List<String> texts) {
        // Only a text view that is itself VISIBLE and has text counts. The children of a group are
        // still visited whatever the group's own visibility, parent before children in child
        // order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textsOf(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }
}
