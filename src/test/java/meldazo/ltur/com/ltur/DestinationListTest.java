/*
 * Tests the destination lists: group lists reached from the travel finder and from home teasers,
 * hotel lists with paging, sorting and maps, and plain unit checks of the pagination loader and of
 * the list items built from parsed JSON. The screen tests find fragments and rows through the
 * waiting helpers of AppTest and read a row as the texts of its shown TextViews in layout order,
 * so a row's title is its first text and its price the second-to-last. Maps are reached through
 * getMapAsync on the map view's SupportMapFragment, and pins are told apart by the identifier held
 * in their MapPin tag.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import meldazo.ltur.com.ltur.constants.enums.sorting.ProductSortOption;
import meldazo.ltur.com.ltur.listener.logic.paginationloader.PaginationLoaderLogicListener;
import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.logic.paginationloader.PaginationLoaderLogic;
import meldazo.ltur.com.ltur.model.map.MapPin;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.BaseProductListAdapter;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.ProductSortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.MapProductListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductGroupListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.map.ProductGroupMapFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.map.ProductMapFragment;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductGroupListUiItem;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductMapListUiItem;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class DestinationListTest extends AppTest {

    /** J11: travel finder results, a drill-down to the next group list, and "find travel" from the list refreshing it in place. */
    @Test
    public void destinationResultsDrillDownAndRefineInPlace() {
        MainActivity main = continueWithoutLogin();
        main.findViewById(R.id.home_travel_finder_menu).performClick();
        fragment(main, TravelFinderContainerFragment.class);
        main.findViewById(R.id.fragment_travel_finder_container_button_find_travel).performClick();
        // fragment() returns the resumed group list, which at this point is the list of countries.
        ProductGroupListFragment countries = fragment(main, ProductGroupListFragment.class);
        assertTrue(texts(main).contains("Featured top destination"));
        List<String> spainRow = row(countries, "Spain");
        // A group row's second text is its subtitle, the names of its sub-groups joined with a
        // comma.
        assertEquals("Mallorca, Tenerife", spainRow.get(1));

        clickText(list(countries), "Spain");
        // fragment() may still return the countries list until the drill-down has resumed a new
        // one, so the wait holds out for a different instance.
        ProductGroupListFragment spain = waitFor("the regions of Spain", () -> {
            ProductGroupListFragment shown = fragment(main, ProductGroupListFragment.class);
            return shown != countries ? shown : null;
        });
        // The country's price must be the lower of its regions' prices: if Mallorca showed 434 and
        // Tenerife 400, Spain would have to show 400.
        int from = Math.min(price(row(spain, "Mallorca")), price(row(spain, "Tenerife")));
        assertEquals(from, price(spainRow));

        // Searching again from the finder opened on this list must refresh the same fragment
        // instead of adding a new one: the same instance is resumed again and the finder is
        // removed.
        spain.getView().findViewById(R.id.destination_list_travel_finder_button).performClick();
        TravelFinderContainerFragment finder = fragment(main, TravelFinderContainerFragment.class);
        assertTrue(texts(main).contains("Spain"));
        main.findViewById(R.id.fragment_travel_finder_container_button_find_travel).performClick();
        waitFor("the list refreshed", () -> spain.isResumed());
        assertSame(spain, fragment(main, ProductGroupListFragment.class));
        assertFalse(finder.isAdded());
        // row() waits until the refreshed list shows the Tenerife row again.
        row(spain, "Tenerife");
    }

    /** J12: a group teaser opens its group list; a hotel row whose hotel is also a group card's opens that hotel's offer. */
    @Test
    public void homeTeasersOpenGroupListOrOffer() {
        MainActivity main = continueWithoutLogin();
        clickText(main, "Mallorca");
        ProductGroupListFragment mallorca = fragment(main, ProductGroupListFragment.class);
        // The group list's toolbar title is the name of the tapped teaser's group.
        assertEquals("Mallorca", mallorca.getToolbarTitle());
        row(mallorca, "Palma");
        // Back must land on home, which fragment() waits for before the hotel teaser is tapped.
        main.findViewById(R.id.splitView_content_back_button).performClick();
        fragment(main, HomeFragment.class);
        clickText(main, "Casa del Puerto");
        fragment(main, ProductDetailFragment.class);
        assertTrue(texts(main).contains("Casa del Puerto"));
    }

    /** J13: the group map opens a group; the hotel list pages without repeats (also back from an offer, and again after a failed page), sorts, and its map focuses cards that open offers. */
    @Test
    public void hotelListPagesSortsAndMaps() throws IOException {
        MainActivity main = continueWithoutLogin();
        clickText(main, "Mallorca");
        ProductGroupListFragment mallorca = fragment(main, ProductGroupListFragment.class);
        main.findViewById(R.id.menu_map).performClick();
        fragment(main, ProductGroupMapFragment.class);
        // map() waits until the group map holds two pins; two distinct icon widths show that the
        // pins are drawn at two sizes.
        GoogleMap groupMap = map(main, 2);
        assertEquals(2, groupMap.getMarkers().stream().map(pin -> pin.getIcon().getBitmap().getWidth()).distinct().count());
        // The pin whose tag identifier is 111 opens that group's hotel map, whose 20 pins match
        // one page of 20 hotels.
        groupMap.performMarkerClick(pin(groupMap, "111"));
        fragment(main, ProductMapFragment.class);
        assertEquals(20, map(main, 20).getMarkers().size());
        // Two backs leave the hotel map and the group map, landing again on the same group list
        // instance.
        main.findViewById(R.id.splitView_content_back_button).performClick();
        main.findViewById(R.id.splitView_content_back_button).performClick();
        waitFor("the group list", () -> mallorca.isResumed());

        clickText(list(mallorca), "Palma");
        ProductListFragment hotels = fragment(main, ProductListFragment.class);
        // The first page of the hotel list holds 20 rows, the page size that the pagination loader
        // asks for.
        assertEquals(20, list(hotels).getAdapter().getItemCount());
        TextView price = waitFor("a price", () -> list(hotels).getChildAt(0)).findViewById(R.id.view_price_text_value);
        assertEquals(main.getColor(R.color.colorPrimary), price.getCurrentTextColor());
        clickText(list(hotels), "Casa del Puerto");
        fragment(main, ProductDetailFragment.class);
        main.findViewById(R.id.splitView_content_back_button).performClick();
        waitFor("the hotel list again", () -> hotels.isResumed());
        RecyclerView list = list(hotels);
        NestedScrollView scroll = hotels.getView().findViewById(R.id.destination_list_nested_scroll_view);
        // Only when the list is taller than its scroll view does scrolling to the list's height
        // reach the end that asks for the next page.
        waitFor("the list laid out", () -> list.getHeight() > scroll.getHeight());
        // This first request for page two is made out of reach and fails, so the list keeps its 20
        // rows.
        unreachable(() -> scroll.scrollTo(0, list.getHeight()));
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to the top and back to the end asks for the page anew after the failure.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, list.getHeight());
        waitFor("the second page", () -> list.getAdapter().getItemCount() > 20);
        List<String> titles = titles(list);
        // The second page adds one row, and a set of titles as large as the list shows that no
        // hotel appears twice.
        assertEquals(21, titles.size());
        assertEquals(21, new HashSet<>(titles).size());

        main.findViewById(R.id.sort).performClick();
        ProductSortOptionSelectionDialogFragment dialog = fragment(main, ProductSortOptionSelectionDialogFragment.class);
        clickText(dialog.getDialog().getWindow().getDecorView(), "Popularity");
        // A new sort starts again at the first page, so the count falls back to 20.
        waitFor("the sorted first page", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("Hostal Ciutat 15", titles(list).get(0));

        main.findViewById(R.id.menu_product_map).performClick();
        fragment(main, ProductMapFragment.class);
        GoogleMap map = map(main, 20);
        // Clicking the pin tagged 1002 opens the card list with that hotel's card marked as
        // selected.
        map.performMarkerClick(pin(map, "1002"));
        MapProductListFragment cards = fragment(main, MapProductListFragment.class);
        RecyclerView cardList = list(cards);
        // The card's adapter position is also used as its child index in the card list.
        int card = titles(cardList).indexOf("Casa del Puerto");
        assertTrue(((ProductMapListUiItem) ((BaseProductListAdapter<?, ?>) cardList.getAdapter()).getUiItem(card)).isSelected());
        cardList.getChildAt(card).findViewById(R.id.cell_product_map_selection_button).performClick();
        fragment(main, ProductDetailFragment.class);
        assertTrue(texts(main).contains("Casa del Puerto"));
    }

    /** The pager asks page after page, stops after a short page, and a sort restarts at page 0 with that sorting. */
    @Test
    public void paginationLoaderCountsPagesEndsOnAShortPageAndRestartsOnSort() {
        // The scroll view only fills the first argument of onScrollChange; the loader is tested
        // with no screen around it.
        NestedScrollView scroll = new NestedScrollView(RuntimeEnvironment.getApplication());
        PaginationLoaderLogic logic = new PaginationLoaderLogic(new RecyclerView(RuntimeEnvironment.getApplication()));
        List<Pagination> asked = new ArrayList<>();
        int[] ends = {0};
        logic.setListener(new PaginationLoaderLogicListener() {
            @Override
            public void onNextPageShouldBeLoaded(Pagination pagination) {
                asked.add(pagination);
            }

            @Override
            public void onEndOfListReached() {
                ends[0]++;
            }
        });
        // Two downward scrolls before any page has loaded end in a single request, for page 0 of
        // 20 items.
        logic.onScrollChange(scroll, 0, 100, 0, 0);
        logic.onScrollChange(scroll, 0, 200, 0, 100);
        assertEquals(List.of(new Pagination(0, 20)), asked);
        // A full page of 20 lets the following downward scroll ask for page 1.
        logic.nextPageLoaded(20);
        logic.onScrollChange(scroll, 0, 100, 0, 200);
        logic.onScrollChange(scroll, 0, 300, 0, 100);
        // A page of 7, shorter than the 20 asked, ends the list: the next scroll asks for nothing
        // and the end is reported.
        logic.nextPageLoaded(7);
        logic.onScrollChange(scroll, 0, 400, 0, 300);
        assertEquals(List.of(new Pagination(0, 20), new Pagination(1, 20)), asked);
        // The end is reported exactly once.
        assertEquals(1, ends[0]);

        // Only one scroll follows the sort, yet two sorted requests, pages 0 and 1, are expected,
        // so the end reached earlier no longer stops paging once a sort is applied.
        logic.applySortOption(ProductSortOption.HOTEL_POPULARITY_DESC);
        logic.nextPageLoaded(20);
        logic.onScrollChange(scroll, 0, 500, 0, 400);
        assertEquals(List.of(new Pagination(0, 20, ProductSortOption.HOTEL_POPULARITY_DESC),
                new Pagination(1, 20, ProductSortOption.HOTEL_POPULARITY_DESC)), asked.subList(2, 4));
    }

    /** Group rows show their sub-groups and the first product's price cut to whole euros; hotel rows the hotel, price and recommendation. */
    @Test
    public void listItemsMapTitlesAndPrices() {
        // The template takes a hotel code, a name and a price; its single quotes keep it readable
        // in Java and become double quotes before parsing.
        String product = "{'hotel': {'code': %d, 'name': '%s', 'recommendations': {'RECOMMENDATIONS_TOTAL': 80}}, "
                + "'price': {'amountPerPerson': %s}, 'userReferences': {'bookmarks': {'bookmarked': true}}}";
        ProductGroup group = GsonParser.objectFromJson(("{'id': 100, 'name': 'Spain', 'productGroups': [{'id': 110, 'name': 'Mallorca'}, "
                + "{'id': 120, 'name': 'Tenerife'}], 'products': [" + String.format(product, 1002, "Casa", "434.99") + ", "
                + String.format(product, 1003, "Dunas", "400") + "]}").replace('\'', '"'), new TypeToken<ProductGroup>() { }.getType());
        ProductGroupListUiItem row = new ProductGroupListUiItem(group);
        assertEquals("Spain", row.getTitle());
        assertEquals("100", row.getIdentifier());
        assertEquals("Mallorca, Tenerife", row.getSubtitle());
        // The group's price comes from its first product, 434.99, not from the lower 400 of the
        // second, and is cut to 434.
        assertEquals(434, row.getPrice());
        assertEquals("€", row.getCurrency());

        ProductListUiItem hotel = new ProductListUiItem((Product) group.getProducts().get(0), true, null);
        assertEquals("Casa", hotel.getTitle());
        assertEquals("1002", hotel.getIdentifier());
        assertEquals(434, hotel.getPrice());
        // The RECOMMENDATIONS_TOTAL of 80 is shown as a percentage text.
        assertEquals("80%", hotel.getRecommendation());
        assertTrue(hotel.isBookmarked());
    }

    /**
     * Every destination list fragment keeps its rows in a view with the same id, so one lookup
     * serves group lists, hotel lists and map cards.
     */
    private static RecyclerView list(DestinationListFragment<?, ?, ?> fragment) {
        return fragment.getView().findViewById(R.id.destination_list_recycler_view);
    }

    /** The texts of the row that starts with the title. */
    private static List<String> row(DestinationListFragment<?, ?, ?> fragment, String title) {
        // Only laid-out children are scanned, so a row off screen counts as missing and waitFor
        // keeps polling until it shows up.
        return waitFor(title + " row", () -> {
            RecyclerView list = list(fragment);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = textsIn(list.getChildAt(i));
                if (!texts.isEmpty() && texts.get(0).equals(title)) {
                    return texts;
                }
            }
            return null;
        });
    }

    private static int price(List<String> row) {
        // The price is the row's second-to-last text and must be a whole number, or parseInt
        // throws.
        return Integer.parseInt(row.get(row.size() - 2));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's items, so rows that are not laid out are counted too,
        // unlike in row().
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((BaseProductListAdapter<?, ?>) list.getAdapter()).getUiItem(i).getTitle());
        }
        return titles;
    }

    /** The map of the shown map view, once it holds the given number of pins. */
    private static GoogleMap map(MainActivity main, int pins) {
        GoogleMap[] map = new GoogleMap[1];
        MapViewFragment mapView = fragment(main, MapViewFragment.class);
        ((SupportMapFragment) mapView.getChildFragmentManager().findFragmentById(R.id.map_fragment_map)).getMapAsync(m -> map[0] = m);
        return waitFor(pins + " pins", () -> map[0] != null && map[0].getMarkers().size() == pins ? map[0] : null);
    }

    private static Marker pin(GoogleMap map, String identifier) {
        // Every marker's tag must be a MapPin, and get() throws if no pin has the identifier.
        return map.getMarkers().stream().filter(m -> ((MapPin) m.getTag()).getIdentifier().equals(identifier)).findFirst().get();
    }

    private static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden TextView adds nothing, but its children are still visited, unlike in AppTest's
        // collect, which stops at a hidden view.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
