/*
 * Builds localized header strings for flight screens by filling string resource templates.
 * flightListTitle walks product, hotel, location and city, and gives an empty title when any of
 * them is missing.
 */
package meldazo.ltur.com.ltur.util.flight;

import android.content.Context;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Hotel;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.location.City;
import meldazo.ltur.com.ltur.webService.apiObjects.products.location.Location;

public final class FlightStringUtil {

    private FlightStringUtil(){

    }

    public static String flightListTitle(Product product, Context context){

        // Stays empty unless hotel, location and city are all present, so the result is never
        // null.
        String title = "";

        Hotel hotel = product.getHotel();

        if(hotel != null){

            Location location = hotel.getLocation();

            if(location != null){

                City city = location.getCity();

                if(city != null)
                    title = String.format(context.getString(R.string.flight_list_header_title_template), hotel.getName(), city.getName());
            }
        }

        return title;
    }

    public static String airportString(String inbound, String outbound, Context context){
        // inbound fills the template's first argument and outbound the second.
        return String.format(context.getString(R.string.flight_airport_full_template), inbound, outbound);
    }


}
