/*
 * Builds display strings for products: a percentage label, a teaser line, a description line and a
 * hotel title. Each line is assembled from parts in a fixed order and joined by
 * StringUtil.createCommaSeparatedString. The hotel category label comes from
 * HotelCategoryMappingUtil. A further check reports whether the hotel or its room carries
 * attributes and logs the outcome through LturLogger.
 */
package meldazo.ltur.com.ltur.util.product;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Hotel;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.board.Board;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.Flight;
import meldazo.ltur.com.ltur.webService.apiObjects.products.travelPeriod.ProductTravelPeriod;
import meldazo.ltur.com.ltur.webService.apiObjects.products.travellers.ProductTravellers;

public final class ProductUtil {

    /**
     * Board codes that get the "including" wording in teaserString; any other code shows the board
     * name unchanged.
     */
    private static final String FULL_BOARD_CODE = "GT06-FB";
    private static final String HALF_BOARD_CODE = "GT06-HB";
    private static final String BREAKFAST_CODE = "GT06-BR";

    private ProductUtil() {
        //  Do not instance.
    }

    /**
     * The percent is appended as is, so 85 gives "85%"; no range check is made.
     */
    public static String recommendationString(int percent) {
        return Integer.toString(percent) + "%";
    }

    /**
     * Creates a string from a passed {@link Product} or returns empty when the passed context is null.
     *
     * @param product The product to describe.
     * @param context A context for localization.
     * @return A comma separated String of departure airport, travel duration, board and hotel category.
     */
    public static String teaserString(Product product, Context context) {
        // Returning before the product is read means a null context yields "" even when the
        // product is null.
        if (context == null) {
            return "";
        }

        String airport;

        Flight flight = product.getFlight();
        // Each link of the flight chain is checked, so any missing piece leaves the airport part
        // empty instead of throwing.
        if (flight == null || flight.getOutbound() == null || flight.getOutbound().getDepartureAirport() == null) {
            airport = "";
        } else {
            String airportName = flight.getOutbound().getDepartureAirport().getName();
            airport = context.getString(R.string.productlistvc_flight_from, airportName);
        }

        ProductTravelPeriod travelPeriod = product.getTravelPeriod();
        // The duration is both the plural quantity and the format argument, so 7 picks the
        // matching plural form and inserts 7.
        String days = travelPeriod == null ? "" : context.getResources().getQuantityString(R.plurals.productlistvc_days, travelPeriod.getDuration(), travelPeriod.getDuration());

        String boardName = "";
        String hotelCategory = "";

        Hotel hotel = product.getHotel();
        if (hotel != null) {
            Board board = hotel.getBoard();
            // A hotel without a board leaves the board part empty.
            String boardCode = board == null ? null : board.getCode();
            String name = board == null ? null : board.getName();
            // A null board name leaves the board part empty whatever the code is; calling equals
            // on the constant lets a null code simply not match.
            if (name != null) {
                boardName = name;
                if (FULL_BOARD_CODE.equals(boardCode) || HALF_BOARD_CODE.equals(boardCode) || BREAKFAST_CODE.equals(boardCode)) {
                    boardName = context.getString(R.string.productlistvc_including, name);
                }
            }
            // Categories outside 1 to 5 produce an empty category part.
            hotelCategory = HotelCategoryMappingUtil.hotelCategoryText(hotel.getCategory(), context);
        }

        // The four parts go in the fixed order airport, days, board, category, empty ones
        // included.
        return StringUtil.createCommaSeparatedString(Arrays.asList(airport, days, boardName, hotelCategory));
    }

    public static boolean hasProductAttributes(Product product) {
        // Returns false only when both the hotel's and the room's attribute lists are empty.
        // Unlike teaserString, this assumes the hotel, the room and both lists are non-null.
        if (product.getHotel().getAttributes().size() == 0 && product.getHotel().getRoom().getAttributes().size() == 0) {
            // LturLogger.info also forwards this line to Crashlytics while tracking is enabled.
            LturLogger.info(ProductUtil.class.getName(), "Product " + product.toString() + " has no attributes.");
            return false;
        }

        LturLogger.info(ProductUtil.class.getName(), "Product " + product.toString() + " has attributes.");
        return true;
    }

    public static String descriptionString(Product product, Context context) {
        List<String> items = new ArrayList<>();

        // Only the travel period is optional here; the board and room below are dereferenced
        // without checks.
        if (product.getTravelPeriod() != null) {
            items.add(context.getResources().getQuantityString(R.plurals.flight_description_days, product.getTravelPeriod().getDuration(), product.getTravelPeriod().getDuration()));
        }
        items.add(product.getHotel().getBoard().getName());
        items.add(product.getHotel().getRoom().getName());

        ProductTravellers travellers = product.getTravellers();

        if(travellers != null) {
            // The adult part is added whenever travellers exist, even for 0 adults, which selects
            // the zero-quantity plural form.
            items.add(context.getResources().getQuantityString(R.plurals.flight_description_adults, travellers.getAdults(), travellers.getAdults()));

            // The children part appears only for a non-empty ages list, and its count is the list
            // size, so ages [4, 9] give quantity 2.
            if (travellers.getChildrenAges() != null && !travellers.getChildrenAges().isEmpty()) {
                items.add(context.getResources().getQuantityString(R.plurals.flight_description_child, travellers.getChildrenAges().size(), travellers.getChildrenAges().size()));
            }
        }

        return StringUtil.createCommaSeparatedString(items);
    }

    /**
     * Joins the hotel name, region name and country name in that order, dereferencing every link
     * of the chain without null checks.
     */
    public static String createHotelTitleString(Product product, Context context) {
        return StringUtil.createCommaSeparatedString(Arrays.asList(product.getHotel().getName(),
                product.getHotel().getLocation().getRegion().getName(),
                product.getHotel().getLocation().getCountry().getName()));
    }
}
