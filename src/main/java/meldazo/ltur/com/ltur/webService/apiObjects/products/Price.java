package meldazo.ltur.com.ltur.webService.apiObjects.products;

import com.google.gson.annotations.SerializedName;

/**
 * An entity representing the Price information Object of the LTUR Search API
 */
public class Price {

    /**
     * The currency of this price
     */
    @SerializedName("currency")
    private String mCurrency;
    /**
     * The total amount of money for this product
     */
    @SerializedName("amountTotal")
    private double mTotalAmount;
    /**
     * The amount per person for the given product
     */
    @SerializedName("amountPerPerson")
    private double mAmountPerPerson;

    /**
     * Standard constructor for JSON serialization
     */
    public Price() {
        // Necessary for serialization
    }

    /**
     * Copy constructor
     *
     * @param price The price information to copy from
     */
    public Price(Price price) {
        // Only immutable values are copied, so this is already a full copy.
        this.mCurrency = price.getCurrency();
        this.mTotalAmount = price.getTotalAmount();
        this.mAmountPerPerson = price.getAmountPerPerson();
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    public double getTotalAmount() {
        return mTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.mTotalAmount = totalAmount;
    }

    public double getAmountPerPerson() {
        return mAmountPerPerson;
    }

    public void setAmountPerPerson(double amountPerPerson) {
        this.mAmountPerPerson = amountPerPerson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Price price = (Price) o;

        // Double.compare matches the bit-based hashing below, so NaN amounts stay equal to
        // themselves.
        if (Double.compare(price.mTotalAmount, mTotalAmount) != 0) return false;
        if (Double.compare(price.mAmountPerPerson, mAmountPerPerson) != 0) return false;
        // Currency has no null check, so a price without a currency throws here and in hashCode.
        return mCurrency.equals(price.mCurrency);

    }

    @Override
    public int hashCode() {
        int result = mCurrency.hashCode();
        long temp;
        temp = Double.doubleToLongBits(mTotalAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAmountPerPerson);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
