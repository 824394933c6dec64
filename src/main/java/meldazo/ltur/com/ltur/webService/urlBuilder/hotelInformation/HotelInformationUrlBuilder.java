/*
 * Builds a hotel information request address from a hotel code and two string codes. It appends
 * "hotel-info", the hotel code as a decimal string, the destination code and the origin code, in
 * that order. For example, hotel code 42 gives the second segment "42".
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.hotelInformation;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class HotelInformationUrlBuilder extends BaseUrlBuilder {

    public HotelInformationUrlBuilder(int hotelCode, String destinationCode, String originCode) {
        super();

        List<String> contextPaths = new ArrayList<>();
        contextPaths.add("hotel-info");
        contextPaths.add(Integer.toString(hotelCode));
        contextPaths.add(destinationCode);
        contextPaths.add(originCode);

        appendContextPaths(contextPaths);
    }
}
