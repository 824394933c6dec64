/*
 * Describes one search-result product as read from JSON by Gson: product id, provider, tour
 * operator, travellers, travel period, flight, hotel, price and two reference objects. It also
 * answers the search-result interface. Identifier, title and subtitle come from the nested hotel
 * and its location's city, so those calls need a hotel to be present. The destination type is
 * always UNDEFINED and the destination key is the fixed text HOTEL_CODES. The copy constructor
 * builds a deep copy, copying each nested object only if present. getReferenceImageUrl turns the
 * first image URL of the references into a URL object or returns null, and equals and hashCode
 * cover all ten fields with null-safe checks.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products;

import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.Flight;
import meldazo.ltur.com.ltur.webService.apiObjects.products.productId.ProductId;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.References;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.UserReferences;
import meldazo.ltur.com.ltur.webService.apiObjects.products.tourOperator.TourOperator;
import meldazo.ltur.com.ltur.webService.apiObjects.products.travelPeriod.ProductTravelPeriod;
import meldazo.ltur.com.ltur.webService.apiObjects.products.travellers.ProductTravellers;
import meldazo.ltur.com.ltur.webService.apiObjects.search.DestinationType;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;

/**
 * An entity class for the LTUR Search API product type
 * <p>
 * This object bundles the information about a product:
 * - Product identifier
 * - Provider
 * - Tour operator information
 * - Travellers
 * - Travel period information
 * - Flight information
 * - Hotel information (name, code, category, ...)
 * - Price information
 * - References
 * </p>
 */
public class Product implements SearchResultObjectInterface {

    /**
     * The product ID set of the given product
     */
    @SerializedName("productId")
    private ProductId mProductId;
    /**
     * The provider of this product
     */
    @SerializedName("provider")
    private String mProvider;
    /**
     * The information about the tour operator of this product
     */
    @SerializedName("tourOperator")
    private TourOperator mTourOperator;
    /**
     * A description of the travellers
     */
    @SerializedName("travellers")
    private ProductTravellers mTravellers;
    /**
     * The travel period information
     */
    @SerializedName("travelPeriod")
    private ProductTravelPeriod mTravelPeriod;
    /**
     * The flight description
     */
    @SerializedName("flight")
    private Flight mFlight;
    /**
     * The hotel information
     */
    @SerializedName("hotel")
    private Hotel mHotel;
    /**
     * The price information of this products
     */
    @SerializedName("price")
    private Price mPrice;
    /**
     * The references
     */
    @SerializedName("references")
    private References mReferences;
    /**
     * The user references
     */
    @SerializedName("userReferences")
    private UserReferences mUserReferences;


    /**
     * A standard constructor for JSON serialization
     */
    public Product() {
        // For serialization with GSON
    }

    /**
     * Copy constructor for a LTUR product
     *
     * @param product The product to make a copy of
     */
    public Product(Product product) {
        // Each nested object is read once into a local and copied through its own copy constructor
        // only when non-null, so a missing part stays null in the copy instead of being passed to
        // a constructor. The same pattern repeats for every object field below.
        final ProductId productId = product.getProductId();
        if (productId != null) {
            this.mProductId = new ProductId(productId);
        }
        // The provider string is shared with the source; strings cannot be changed, so this does
        // not link the two products.
        this.mProvider = product.getProvider();
        final TourOperator tourOperator = product.getTourOperator();
        if (tourOperator != null) {
            this.mTourOperator = new TourOperator(tourOperator);
        }
        final ProductTravellers travellers = product.getTravellers();
        if (travellers != null) {
            this.mTravellers = new ProductTravellers(travellers);
        }
        final ProductTravelPeriod travelPeriod = product.getTravelPeriod();
        if (travelPeriod != null) {
            this.mTravelPeriod = new ProductTravelPeriod(travelPeriod);
        }
        final Flight flight = product.getFlight();
        if (flight != null) {
            this.mFlight = new Flight(flight);
        }
        // The hotel is copied through Hotel's copy constructor, which in turn copies its location,
        // attributes, room and board.
        final Hotel hotel = product.getHotel();
        if (hotel != null) {
            this.mHotel = new Hotel(hotel);
        }
        final Price price = product.getPrice();
        if (price != null) {
            this.mPrice = new Price(price);
        }
        final References references = product.getReferences();
        if (references != null) {
            this.mReferences = new References(references);
        }
        final UserReferences userReferences = product.getUserReferences();
        if (userReferences != null) {
            this.mUserReferences = new UserReferences(userReferences);
        }
    }

    /**
     * Uses the hotel's integer code as the search-result identifier. A product without a hotel
     * throws NullPointerException here.
     */
    @Override
    public int getIdentifier() {
        return getHotel().getCode();
    }

    @Override
    public String getDestinationTitle() {
        // The title is the hotel name, so it needs a non-null hotel just like getIdentifier.
        return getHotel().getName();
    }

    @Override
    public String getDestinationSubTitle() {
        // The subtitle walks from hotel to location to city to its name. Every link in that chain
        // must be non-null, or a NullPointerException is thrown.
        return getHotel().getLocation().getCity().getName();
    }

    @Override
    public DestinationType getDestinationType() {
        // Products carry no destination type of their own, so every product reports UNDEFINED.
        return DestinationType.UNDEFINED;
    }

    public ProductId getProductId() {
        return mProductId;
    }

    public void setProductId(ProductId productId) {
        this.mProductId = productId;
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String provider) {
        this.mProvider = provider;
    }

    public TourOperator getTourOperator() {
        return mTourOperator;
    }

    public void setTourOperator(TourOperator tourOperator) {
        this.mTourOperator = tourOperator;
    }

    public ProductTravellers getTravellers() {
        return mTravellers;
    }

    public void setTravellers(ProductTravellers travellers) {
        this.mTravellers = travellers;
    }

    public ProductTravelPeriod getTravelPeriod() {
        return mTravelPeriod;
    }

    public void setTravelPeriod(ProductTravelPeriod travelPeriod) {
        this.mTravelPeriod = travelPeriod;
    }

    public Flight getFlight() {
        return mFlight;
    }

    public void setFlight(Flight flight) {
        this.mFlight = flight;
    }

    public Hotel getHotel() {
        return mHotel;
    }

    public void setHotel(Hotel hotel) {
        this.mHotel = hotel;
    }

    public Price getPrice() {
        return mPrice;
    }

    public void setPrice(Price price) {
        this.mPrice = price;
    }

    public References getReferences() {
        return mReferences;
    }

    public void setReferences(References references) {
        this.mReferences = references;
    }

    public UserReferences getUserReferences() {
        return mUserReferences;
    }

    public void setUserReferences(UserReferences userReferences) {
        this.mUserReferences = userReferences;
    }

    /**
     * Retrieves the first image URL from the given references or <code>null</code> if the given URL were invalid or no references available
     *
     * @return An URL to an image or <code>null</code>
     */
    public URL getReferenceImageUrl() {
        // Returns null early when there are no references or the image list is empty. Only the
        // first entry of the list is used and any further URLs are ignored.
        final References references = this.getReferences();
        if (references != null) {
            // isEmpty is called without a null check, so whenever references are present their
            // image list must be non-null.
            final List<String> imageUrls = references.getImageUrls();
            if (!imageUrls.isEmpty()) {
                // Declared outside the try so the catch block can include the failing text in its
                // log message.
                String urlString = "";
                try {
                    urlString = imageUrls.get(0);
                    // The URL constructor checks the text's syntax and protocol. For example, a
                    // bare host name with no protocol throws MalformedURLException, which is
                    // logged and then falls through to the final return null.
                    return new URL(urlString);
                } catch (MalformedURLException ex) {
                    // The log tag is the simple class name, and the exception is passed along so
                    // its stack trace reaches the log.
                    LturLogger.error(this.getClass().getSimpleName(), "The URL " + urlString + " is invalid.", ex);
                }
            }
        }

        return null;
    }

    /**
     * Compares all ten fields, treating two nulls as equal and a null against a non-null as
     * unequal. Nested objects are compared through their own equals, so a copy made by the copy
     * constructor matches its source only if those types compare by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Product product = (Product) o;

        if (mProductId != null ? !mProductId.equals(product.mProductId) : product.mProductId != null)
            return false;
        if (mProvider != null ? !mProvider.equals(product.mProvider) : product.mProvider != null)
            return false;
        if (mTourOperator != null ? !mTourOperator.equals(product.mTourOperator) : product.mTourOperator != null)
            return false;
        if (mTravellers != null ? !mTravellers.equals(product.mTravellers) : product.mTravellers != null)
            return false;
        if (mTravelPeriod != null ? !mTravelPeriod.equals(product.mTravelPeriod) : product.mTravelPeriod != null)
            return false;
        if (mFlight != null ? !mFlight.equals(product.mFlight) : product.mFlight != null)
            return false;
        if (mHotel != null ? !mHotel.equals(product.mHotel) : product.mHotel != null) return false;
        if (mPrice != null ? !mPrice.equals(product.mPrice) : product.mPrice != null) return false;
        if (mReferences != null ? !mReferences.equals(product.mReferences) : product.mReferences != null)
            return false;
        return mUserReferences != null ? mUserReferences.equals(product.mUserReferences) : product.mUserReferences == null;

    }

    /**
     * Every field contributes, with a null adding 0, so a product with no parts at all hashes to
     * 0. The multiply-by-31 chain makes field order matter, so reordering these lines changes hash
     * values but not equality.
     */
    @Override
    public int hashCode() {
        int result = mProductId != null ? mProductId.hashCode() : 0;
        result = 31 * result + (mProvider != null ? mProvider.hashCode() : 0);
        result = 31 * result + (mTourOperator != null ? mTourOperator.hashCode() : 0);
        result = 31 * result + (mTravellers != null ? mTravellers.hashCode() : 0);
        result = 31 * result + (mTravelPeriod != null ? mTravelPeriod.hashCode() : 0);
        result = 31 * result + (mFlight != null ? mFlight.hashCode() : 0);
        result = 31 * result + (mHotel != null ? mHotel.hashCode() : 0);
        result = 31 * result + (mPrice != null ? mPrice.hashCode() : 0);
        result = 31 * result + (mReferences != null ? mReferences.hashCode() : 0);
        result = 31 * result + (mUserReferences != null ? mUserReferences.hashCode() : 0);
        return result;
    }

    /**
     * Builds the name followed by the code in parentheses. For example, a hotel named Seeblick
     * with code 4711 gives "Seeblick(4711)". A product without a hotel throws
     * NullPointerException.
     */
    @Override
    public String toString() {
        return this.getHotel().getName() + "(" + this.getHotel().getCode() + ")";
    }

    /**
     * Every product returns the same fixed key, independent of its contents.
     */
    @Override
    public String getDestinationKey() {
        return "HOTEL_CODES";
    }
}
