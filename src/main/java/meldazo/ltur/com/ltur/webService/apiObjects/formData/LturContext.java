/*
 * Carries the request context used by the other API objects: two integer ids mapped from client
 * and market, and five strings mapped from country, language, currency, productType and
 * productChannel. Other types copy it through the copy constructor, compare it through equals and
 * hash it through hashCode. equals and hashCode handle null strings, so a context built by the
 * no-argument constructor with only some setters called can still be compared and hashed.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

public class LturContext {

    @SerializedName("client")
    private int mClientId;

    @SerializedName("market")
    private int mMarketId;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("productType")
    private String mProductType;

    @SerializedName("productChannel")
    private String mProductChannel;

    /**
     * Copy constructor
     */
    public LturContext(LturContext lturContext) {
        // All seven fields are primitives or immutable strings, so copying the values gives a
        // fully independent context; the copy constructors of FormData, FlowRootProduct and
        // FlowRootProductGroup depend on this.
        this.mClientId = lturContext.getClientId();
        this.mMarketId = lturContext.getMarketId();
        this.mCountry = lturContext.getCountry();
        this.mLanguage = lturContext.getLanguage();
        this.mCurrency = lturContext.getCurrency();
        this.mProductType = lturContext.getProductType();
        this.mProductChannel = lturContext.getProductChannel();
    }

    /**
     * Ids start at 0 and strings at null until they are set.
     */
    public LturContext() {

    }

    public int getClientId() {
        return mClientId;
    }

    public void setClientId(int mClientId) {
        this.mClientId = mClientId;
    }

    public int getMarketId() {
        return mMarketId;
    }

    public void setMarketId(int mMarketId) {
        this.mMarketId = mMarketId;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public String getProductType() {
        return mProductType;
    }

    public void setProductType(String mProductType) {
        this.mProductType = mProductType;
    }

    public String getProductChannel() {
        return mProductChannel;
    }

    public void setProductChannel(String mProductChannel) {
        this.mProductChannel = mProductChannel;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LturContext that = (LturContext) o;

        if (mClientId != that.mClientId) return false;
        if (mMarketId != that.mMarketId) return false;
        // Each string check treats two nulls as equal and treats a null against a non-null value
        // as different.
        if (mCountry != null ? !mCountry.equals(that.mCountry) : that.mCountry != null) return false;
        if (mLanguage != null ? !mLanguage.equals(that.mLanguage) : that.mLanguage != null) return false;
        if (mCurrency != null ? !mCurrency.equals(that.mCurrency) : that.mCurrency != null) return false;
        if (mProductType != null ? !mProductType.equals(that.mProductType) : that.mProductType != null) return false;
        return mProductChannel != null ? mProductChannel.equals(that.mProductChannel) : that.mProductChannel == null;

    }

    @Override
    public int hashCode() {
        // For example, with client 1, market 2 and all five strings null, the result is 1, then
        // 31·1+2 = 33, then five steps of multiplying by 31 and adding 0 give 1023, 31713, 983103,
        // 30476193 and 944761983. Larger values wrap silently on int overflow.
        int result = mClientId;
        result = 31 * result + mMarketId;
        result = 31 * result + (mCountry != null ? mCountry.hashCode() : 0);
        result = 31 * result + (mLanguage != null ? mLanguage.hashCode() : 0);
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        result = 31 * result + (mProductType != null ? mProductType.hashCode() : 0);
        result = 31 * result + (mProductChannel != null ? mProductChannel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes, so a null field appears as 'null'.
        return "LturContext{" +
                "mClientId=" + mClientId +
                ", mMarketId=" + mMarketId +
                ", mCountry='" + mCountry + '\'' +
                ", mLanguage='" + mLanguage + '\'' +
                ", mCurrency='" + mCurrency + '\'' +
                ", mProductType='" + mProductType + '\'' +
                ", mProductChannel='" + mProductChannel + '\'' +
                '}';
    }
}
