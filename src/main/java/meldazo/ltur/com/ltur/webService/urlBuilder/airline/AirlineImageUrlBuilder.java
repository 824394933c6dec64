package meldazo.ltur.com.ltur.webService.urlBuilder.airline;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * The @{@link AirlineImageUrlBuilder} builds for the url for AirlineImageRequests
 * the image file name is built from the airline code
 *
 */
public class AirlineImageUrlBuilder extends BaseUrlBuilder{

    /**
     * Creates a @{@link AirlineImageUrlBuilder} with information
     * about the airline the image is needed for
     *
     */
    public AirlineImageUrlBuilder(String airlineCode){
        appendContextPaths(Arrays.asList("images", "ic", "air", airlineCode.toLowerCase() + ".png"));
    }

    @Override
    protected String host() {
        return "images.travel-service.example";
    }
}
