/*
 * Holds one hotel's data as read from JSON through the Gson field names: provider, integer and
 * string codes, name, a numeric category, location, attribute list, recommendations, room and
 * board. The copy constructor builds a deep copy by handing each nested object to its own copy
 * constructor and rebuilding the attribute list item by item. equals and hashCode cover the same
 * ten fields, so two equal hotels produce the same hash. A copy compares equal to its source as
 * long as the nested types compare by value.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.products.attributes.AttributeItem;
import meldazo.ltur.com.ltur.webService.apiObjects.products.board.Board;
import meldazo.ltur.com.ltur.webService.apiObjects.products.location.Location;
import meldazo.ltur.com.ltur.webService.apiObjects.products.recommendation.Recommendations;
import meldazo.ltur.com.ltur.webService.apiObjects.products.room.Room;

/**
 * Class for the hotel data
 */
public class Hotel {

    /**
     * The list of attributes with key-value pairs attached to this hotel
     */
    @SerializedName("attributes")
    private List<AttributeItem> mAttributes = new ArrayList<>();
    /**
     * The provider of the hotel
     */
    @SerializedName("provider")
    private String mProvider;
    /**
     * The unique code of the hotel as integer
     */
    @SerializedName("code")
    private int mCode;
    /**
     * The unique string code of the product
     */
    @SerializedName("productCode")
    private String mProductCode;
    /**
     * The displayed name of the hotel
     */
    @SerializedName("name")
    private String mName;
    /**
     * The category or amount of stars of the hotel
     */
    @SerializedName("category")
    private double mCategory;
    /**
     * The location information about the hotel
     */
    @SerializedName("location")
    private Location mLocation;
    /**
     * The recommendations given to this hotel
     */
    @SerializedName("recommendations")
    private Recommendations mRecommendations;
    /**
     * The room description
     */
    @SerializedName("room")
    private Room mRoom;
    /**
     * The board description
     */
    @SerializedName("board")
    private Board mBoard;


    /**
     * Standard constructor
     */
    public Hotel() {
        // Necessary for deserialization
    }

    /**
     * Copy constructor
     *
     * @param hotel The hotel to copy
     */
    public Hotel(Hotel hotel) {
        // Strings and primitives are assigned directly. Strings cannot be changed, so sharing them
        // does not link the copy to its source.
        this.mProvider = hotel.getProvider();
        this.mCode = hotel.getCode();
        this.mProductCode = hotel.getProductCode();
        this.mName = hotel.getName();
        this.mCategory = hotel.getCategory();
        // Location, room and board are passed to their copy constructors without a null check,
        // unlike recommendations below. How a hotel missing one of them is copied therefore
        // depends on those constructors.
        this.mLocation = new Location(hotel.getLocation());
        // A fresh list with copied items is built instead of reusing the source list, so adding or
        // removing attributes on the copy leaves the source untouched. The for-each loop throws
        // NullPointerException if the source's attribute list is null.
        this.mAttributes = new ArrayList<>();
        for (AttributeItem attributeItem : hotel.getAttributes()) {
            mAttributes.add(new AttributeItem(attributeItem));
        }
        // Recommendations are optional. When the source has none, the field simply stays null in
        // the copy.
        final Recommendations recommendations = hotel.getRecommendations();
        if (recommendations != null) {
            this.mRecommendations = new Recommendations(recommendations);
        }
        this.mRoom = new Room(hotel.getRoom());
        this.mBoard = new Board(hotel.getBoard());
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String provider) {
        this.mProvider = provider;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public void setProductCode(String productCode) {
        this.mProductCode = productCode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public double getCategory() {
        return mCategory;
    }

    public void setCategory(double category) {
        this.mCategory = category;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        this.mLocation = location;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this hotel's
     * attributes, its equality and its hash.
     */
    public List<AttributeItem> getAttributes() {
        return mAttributes;
    }

    public void setAttributes(List<AttributeItem> attributes) {
        this.mAttributes = attributes;
    }

    public Recommendations getRecommendations() {
        return mRecommendations;
    }

    public void setRecommendations(Recommendations recommendations) {
        this.mRecommendations = recommendations;
    }

    public Room getRoom() {
        return mRoom;
    }

    public void setRoom(Room room) {
        this.mRoom = room;
    }

    public Board getBoard() {
        return mBoard;
    }

    public void setBoard(Board board) {
        this.mBoard = board;
    }

    /**
     * Compares all ten fields. Each object field uses a null-safe check where two nulls count as
     * equal, except the attribute list, whose equals is called directly and so must be non-null on
     * this instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Hotel hotel = (Hotel) o;

        if (mCode != hotel.mCode) return false;
        // Double.compare instead of != makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches the bit pattern used in hashCode.
        if (Double.compare(hotel.mCategory, mCategory) != 0) return false;
        if (mProvider != null ? !mProvider.equals(hotel.mProvider) : hotel.mProvider != null)
            return false;
        if (mProductCode != null ? !mProductCode.equals(hotel.mProductCode) : hotel.mProductCode != null)
            return false;
        if (mName != null ? !mName.equals(hotel.mName) : hotel.mName != null) return false;
        if (mLocation != null ? !mLocation.equals(hotel.mLocation) : hotel.mLocation != null)
            return false;
        if (!mAttributes.equals(hotel.mAttributes)) return false;
        if (mRecommendations != null ? !mRecommendations.equals(hotel.mRecommendations) : hotel.mRecommendations != null)
            return false;
        if (mRoom != null ? !mRoom.equals(hotel.mRoom) : hotel.mRoom != null) return false;
        return mBoard != null ? mBoard.equals(hotel.mBoard) : hotel.mBoard == null;

    }

    /**
     * Folds the fields in with the multiply-by-31 scheme, where a null object field adds 0. The
     * attribute list is hashed without a null guard.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = mProvider != null ? mProvider.hashCode() : 0;
        result = 31 * result + mCode;
        result = 31 * result + (mProductCode != null ? mProductCode.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        // The 64 bits of the category are folded into 32 by XOR-ing the high half onto the low
        // half. For example, 4.0 has bits 0x4010000000000000, temp >>> 32 is 0x40100000, and the
        // low 32 bits of the XOR give 0x40100000, which is 1074790400.
        temp = Double.doubleToLongBits(mCategory);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
        result = 31 * result + mAttributes.hashCode();
        result = 31 * result + (mRecommendations != null ? mRecommendations.hashCode() : 0);
        result = 31 * result + (mRoom != null ? mRoom.hashCode() : 0);
        result = 31 * result + (mBoard != null ? mBoard.hashCode() : 0);
        return result;
    }
}
