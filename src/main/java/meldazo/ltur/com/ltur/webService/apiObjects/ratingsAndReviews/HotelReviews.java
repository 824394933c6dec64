/*
 * A hotel's list of Review objects together with a review count, as Gson maps them from JSON. The
 * copy constructor builds a new Review from each source entry. equals and hashCode combine the
 * count with the list.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotelReviews {
    @SerializedName("reviewList")
    private List<Review> mReviewList = new ArrayList<>();
    @SerializedName("numberOfReviews")
    private int mNumberOfReviews;

    /**
     * Builds a new list from new Review(rev) calls, so later changes to either object's list do
     * not change the other. The source's list must be non-null.
     */
    public HotelReviews(HotelReviews reviews){
        for(Review rev : reviews.getReviewList()){
            Review tempReview = new Review(rev);
            mReviewList.add(tempReview);
        }
        mNumberOfReviews = reviews.getNumberOfReviews();
    }

    public List<Review> getReviewList() {
        return mReviewList;
    }

    /**
     * Stores the given list as is, so the caller and this object share it afterwards.
     */
    public void setReviewList(List<Review> reviewList) {
        mReviewList = reviewList;
    }



    public int getNumberOfReviews() {
        return mNumberOfReviews;
    }

    public void setNumberOfReviews(int numberOfReviews) {
        mNumberOfReviews = numberOfReviews;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HotelReviews that = (HotelReviews) o;

        if (mNumberOfReviews != that.mNumberOfReviews) return false;
        // List equality compares the elements in order using Review.equals, so the same reviews in
        // a different order do not match.
        return mReviewList.equals(that.mReviewList);

    }

    @Override
    public int hashCode() {
        int result = mReviewList.hashCode();
        result = 31 * result + mNumberOfReviews;
        return result;
    }
}
