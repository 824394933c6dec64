/*
 * Holds one category score for a review: which category it is, a text and a numeric value. The
 * copy constructor reads through the getters to duplicate another instance. equals and hashCode
 * use all three fields, so two ratings match only when type, text and value all agree.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews;

public class CategoryRating {
    private CategoryRatingType mType;
    private String mText;
    private double mValue;

    /**
     * Copies the three fields. The type is an enum constant and the text an immutable String, so
     * the new object shares no mutable state with the source.
     */
    public CategoryRating(CategoryRating categoryRating){
        mType=categoryRating.getType();
        mText = categoryRating.getText();
        mValue = categoryRating.getValue();
    }

    public CategoryRating(){

    }

    public CategoryRating(CategoryRatingType type, String text, double value){
        mType = type;
        mText = text;
        mValue = value;
    }

    public CategoryRatingType getType() {
        return mType;
    }

    public void setType(CategoryRatingType type) {
        mType = type;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public double getValue() {
        return mValue;
    }

    public void setValue(double value) {
        mValue = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching exact classes means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        CategoryRating that = (CategoryRating) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hash below.
        if (Double.compare(that.mValue, mValue) != 0) return false;
        if (mType != that.mType) return false;
        // Requires a non-null text on this instance; a null mText throws NullPointerException
        // here.
        return mText.equals(that.mText);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Requires a non-null type and text, because both are dereferenced.
        result = mType.hashCode();
        result = 31 * result + mText.hashCode();
        temp = Double.doubleToLongBits(mValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
