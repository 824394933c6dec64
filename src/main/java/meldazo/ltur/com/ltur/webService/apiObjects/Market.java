/*
 * Holds a market's id and its lists of countries, languages and currencies. Gson maps these to and
 * from JSON by the serialized names. A copy constructor gives independent lists, and equals and
 * hashCode compare all four fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Market {

    @SerializedName("id")
    private int mId;

    @SerializedName("countries")
    private List<String> mCountries;

    @SerializedName("languages")
    private List<String> mLanguages;

    @SerializedName("currencies")
    private List<String> mCurrencies;

    /**
     * Each list is copied into a new ArrayList, so the copy's lists can change without touching
     * the source. The Market objects' elements are shared, and every source list must be non-null.
     */
    public Market(Market market) {

        mId = market.getId();
        mCountries = new ArrayList<>(market.getCountries());
        mLanguages = new ArrayList<>(market.getLanguages());
        mCurrencies = new ArrayList<>(market.getCurrencies());
    }

    /**
     * Gson can create instances through this no-argument constructor. Fields then stay at 0 or
     * null until set.
     */
    public Market() {

    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public List<String> getCountries() {
        return mCountries;
    }

    public void setCountries(List<String> countries) {
        this.mCountries = countries;
    }

    public List<String> getLanguages() {
        return mLanguages;
    }

    public void setLanguages(List<String> languages) {
        this.mLanguages = languages;
    }

    public List<String> getCurrencies() {
        return mCurrencies;
    }

    public void setCurrencies(List<String> currencies) {
        this.mCurrencies = currencies;
    }

    @Override
    public boolean equals(Object o) {

        // Assumes all three lists on this object are non-null, as they are called directly.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Market market = (Market) o;

        if (mId != market.mId) return false;
        if (!mCountries.equals(market.mCountries)) return false;
        if (!mLanguages.equals(market.mLanguages)) return false;
        return mCurrencies.equals(market.mCurrencies);

    }

    @Override
    public int hashCode() {

        int result = mId;
        // Uses the same four fields as equals, combined with factor 31, so equal markets hash
        // alike.
        result = 31 * result + mCountries.hashCode();
        result = 31 * result + mLanguages.hashCode();
        result = 31 * result + mCurrencies.hashCode();
        return result;
    }

}
