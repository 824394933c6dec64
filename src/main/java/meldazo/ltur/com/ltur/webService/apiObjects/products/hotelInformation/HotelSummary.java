/*
 * Carries a hotel's identity and contact data as Gson maps it from the "hotelSummary" JSON object:
 * an int hotel code, text fields, a free-form category map and a list of address lines. Category
 * data is read only through getCategoryCode and getCategoryStars, which look up fixed keys in that
 * map. The copy constructor gives the copy its own category map and address list. equals and
 * hashCode walk the same thirteen fields in the same order.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The API object for
 * "hotelSummary": {
 * "hotelCode": INT
 * "name": STRING
 * "productCode": STRING
 * "provider": STRING
 * "category": {
 * "code": STRING
 * "stars": STRING
 * },
 * "address": [ STRING LIST ],
 * "city": STRING
 * "countryCode": STRING
 * "postalCode": STRING
 * "email": STRING
 * "phone": STRING
 * "fax": STRING
 * "website": STRING
 */

public class HotelSummary
{
    /**
     * These are the keys looked up inside the "category" object. They must match the JSON names
     * exactly, since Map.get does a plain string lookup.
     */
    private static final String JSON_KEY_CODE = "code";
    private static final String JSON_KEY_STARS = "stars";

    /**
     * This is a primitive int, so a JSON object without "hotelCode" leaves it at 0 rather than
     * null.
     */
    @SerializedName("hotelCode")
    private int mHotelCode;

    @SerializedName("name")
    private String mName;

    @SerializedName("productCode")
    private String mProductCode;

    @SerializedName("provider")
    private String mProvider;

    /**
     * Kept as a raw string map rather than a typed object. Keys other than "code" and "stars" are
     * still stored, but only equals, hashCode and the copy constructor reach them.
     */
    @SerializedName("category")
    private Map<String, String> mCategory;

    /**
     * Each element is one address line, kept in the order the JSON array gives them.
     */
    @SerializedName("address")
    private List<String> mAddress;

    @SerializedName("city")
    private String mCity;

    @SerializedName("countryCode")
    private String mCountryCode;

    @SerializedName("postalCode")
    private String mPostalCode;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("fax")
    private String mFax;

    @SerializedName("website")
    private String mWebsite;

    /**
     * Strings are assigned by reference, which is enough because they cannot change. The category
     * map and address list are copied into new collections, so later edits to one object do not
     * show in the other. Both collections must be non-null in the source, because the HashMap and
     * ArrayList copy constructors throw NullPointerException on null.
     */
    public HotelSummary(HotelSummary pHotelSummary)
    {
        mHotelCode = pHotelSummary.getHotelCode();
        mName = pHotelSummary.getName();
        mProductCode = pHotelSummary.getProductCode();
        mProvider = pHotelSummary.getProvider();
        // The field is read directly because there is no getter that returns the whole category
        // map.
        mCategory = new HashMap<>(pHotelSummary.mCategory);
        mAddress = new ArrayList<>(pHotelSummary.getAddress());
        mCity = pHotelSummary.getCity();
        mCountryCode = pHotelSummary.getCountryCode();
        mPostalCode = pHotelSummary.getPostalCode();
        mEmail = pHotelSummary.getEmail();
        mPhone = pHotelSummary.getPhone();
        mFax = pHotelSummary.getFax();
        mWebsite = pHotelSummary.getWebsite();
    }

    public HotelSummary()
    {
        super();
    }

    public int getHotelCode()
    {
        return mHotelCode;
    }

    public void setHotelCode(int pHotelCode)
    {
        mHotelCode = pHotelCode;
    }

    public String getName()
    {
        return mName;
    }

    public void setName(String pName)
    {
        mName = pName;
    }

    public String getProductCode()
    {
        return mProductCode;
    }

    public void setProductCode(String pProductCode)
    {
        mProductCode = pProductCode;
    }

    public String getProvider()
    {
        return mProvider;
    }

    public void setProvider(String pProvider)
    {
        mProvider = pProvider;
    }

    /**
     * Returns the value under "code", or null if the category object has no such key. For a
     * category of {"code": "A", "stars": "4"} this gives "A". It throws if no category map was
     * set.
     */
    public String getCategoryCode()
    {
        return mCategory.get(JSON_KEY_CODE);
    }


    /**
     * Stars come back as the JSON string, for example "4", and are not parsed into a number. A
     * missing key gives null.
     */
    public String getCategoryStars()
    {
        return mCategory.get(JSON_KEY_STARS);
    }

    public List<String> getAddress()
    {
        return mAddress;
    }

    public void setAddress(List<String> address)
    {
        this.mAddress = address;
    }

    public String getCity()
    {
        return mCity;
    }

    public void setCity(String pCity)
    {
        mCity = pCity;
    }

    public String getCountryCode()
    {
        return mCountryCode;
    }

    public void setCountryCode(String pCountryCode)
    {
        mCountryCode = pCountryCode;
    }

    public String getPostalCode()
    {
        return mPostalCode;
    }

    public void setPostalCode(String pPostalCode)
    {
        mPostalCode = pPostalCode;
    }

    public String getEmail()
    {
        return mEmail;
    }

    public void setEmail(String pEmail)
    {
        mEmail = pEmail;
    }

    public String getPhone()
    {
        return mPhone;
    }

    public void setPhone(String pPhone)
    {
        mPhone = pPhone;
    }

    public String getFax()
    {
        return mFax;
    }

    public void setFax(String pFax)
    {
        mFax = pFax;
    }

    public String getWebsite()
    {
        return mWebsite;
    }

    public void setWebsite(String pWebsite)
    {
        mWebsite = pWebsite;
    }

    /**
     * Every field is compared null-safely. A field missing from the JSON, such as a hotel with no
     * fax, is null and only equals another null. The same holds for hashCode below.
     */
    @Override
    public boolean equals(Object pO)
    {
        if (this == pO)
        {
            return true;
        }
        if (pO == null || getClass() != pO.getClass())
        {
            return false;
        }

        HotelSummary that = (HotelSummary) pO;

        // The primitive hotel code is checked first with !=, then each reference field in
        // declaration order.
        if (mHotelCode != that.mHotelCode)
        {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null)
        {
            return false;
        }
        if (mProductCode != null ? !mProductCode.equals(that.mProductCode) : that.mProductCode != null)
        {
            return false;
        }
        if (mProvider != null ? !mProvider.equals(that.mProvider) : that.mProvider != null)
        {
            return false;
        }
        if (mCategory != null ? !mCategory.equals(that.mCategory) : that.mCategory != null)
        {
            return false;
        }
        if (mAddress != null ? !mAddress.equals(that.mAddress) : that.mAddress != null)
        {
            return false;
        }
        if (mCity != null ? !mCity.equals(that.mCity) : that.mCity != null)
        {
            return false;
        }
        if (mCountryCode != null ? !mCountryCode.equals(that.mCountryCode) : that.mCountryCode != null)
        {
            return false;
        }
        if (mPostalCode != null ? !mPostalCode.equals(that.mPostalCode) : that.mPostalCode != null)
        {
            return false;
        }
        if (mEmail != null ? !mEmail.equals(that.mEmail) : that.mEmail != null)
        {
            return false;
        }
        if (mPhone != null ? !mPhone.equals(that.mPhone) : that.mPhone != null)
        {
            return false;
        }
        if (mFax != null ? !mFax.equals(that.mFax) : that.mFax != null)
        {
            return false;
        }
        return mWebsite != null ? mWebsite.equals(that.mWebsite) : that.mWebsite == null;

    }

    @Override
    public int hashCode()
    {
        // Starts from the hotel code and folds in each later field as result = 31 * result +
        // fieldHash, using 0 for null; int overflow simply wraps. For hotel code 5 and a name
        // whose hash is 2, the first two steps give 5, then 31 * 5 + 2 = 157.
        int result = mHotelCode;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mProductCode != null ? mProductCode.hashCode() : 0);
        result = 31 * result + (mProvider != null ? mProvider.hashCode() : 0);
        result = 31 * result + (mCategory != null ? mCategory.hashCode() : 0);
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        result = 31 * result + (mCity != null ? mCity.hashCode() : 0);
        result = 31 * result + (mCountryCode != null ? mCountryCode.hashCode() : 0);
        result = 31 * result + (mPostalCode != null ? mPostalCode.hashCode() : 0);
        result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
        result = 31 * result + (mPhone != null ? mPhone.hashCode() : 0);
        result = 31 * result + (mFax != null ? mFax.hashCode() : 0);
        result = 31 * result + (mWebsite != null ? mWebsite.hashCode() : 0);
        return result;
    }
}
