/*
 * Builds a paged ratings-and-reviews request for the hotel of a product. The path segments are
 * "rating", "hotelRatingsAndReviews" and the hotel's code. The query parameters are the page
 * number, a fixed page size, a sort field and a sort order. The two-argument constructor sorts by
 * ENTRY_DATE. The two private helpers split one sort option into a field and a direction.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.ratingsAndReviews;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.constants.enums.ReviewSortOption;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class RatingReviewUrlBuilder extends BaseUrlBuilder {

    public RatingReviewUrlBuilder(Product product, int pagingNumber) {
        this(product, pagingNumber, ReviewSortOption.ENTRY_DATE);
    }

    public RatingReviewUrlBuilder(Product product, int pagingNumber,
                                  ReviewSortOption reviewSortOption) {
        super();

        List<String> contextPaths = new ArrayList<>();
        contextPaths.add("rating");
        contextPaths.add("hotelRatingsAndReviews");
        contextPaths.add(Integer.toString(product.getHotel().getCode()));

        appendContextPaths(contextPaths);

        addQueryParameter("pageNumber", Integer.toString(pagingNumber));
        // The page size is fixed at 20 whatever the caller wants, so pageNumber counts pages of 20
        // entries.
        addQueryParameter("pageSize", Integer.toString(20));
        addQueryParameter("sort", sortTypeString(reviewSortOption));
        addQueryParameter("sortOrder", sortOrderString(reviewSortOption));
    }


    /**
     * Maps the option to a sort field name. Both average-rating options share AVERAGE_RATING
     * because the direction is carried separately by sortOrderString. Switching on a null enum
     * throws NullPointerException, so the option must not be null.
     */
    private String sortTypeString(ReviewSortOption reviewSortOption) {
        String sort;
        switch (reviewSortOption) {
            case ENTRY_DATE:
                sort = "ENTRY_DATE";
                break;
            case LIFE_VIEWS:
                sort = "LIFE_VIEWS";
                break;
            case TRAVEL_DATE:
                sort = "TRAVEL_DATE";
                break;
            case AVERAGE_RATING:
            case AVERAGE_RATING_ASC:
                sort = "AVERAGE_RATING";
                break;
            default:
                sort = "ENTRY_DATE";
        }

        return sort;
    }

    /**
     * Only AVERAGE_RATING_ASC yields ASC; every other option ends at DESC. For example, LIFE_VIEWS
     * gives sort=LIFE_VIEWS with sortOrder=DESC, and AVERAGE_RATING_ASC gives sort=AVERAGE_RATING
     * with sortOrder=ASC.
     */
    private String sortOrderString(ReviewSortOption reviewSortOption) {
        String sortOrder;
        switch (reviewSortOption) {
            case AVERAGE_RATING:
                sortOrder = "DESC";
                break;
            case AVERAGE_RATING_ASC:
                sortOrder = "ASC";
                break;
            case ENTRY_DATE:
            default:
                sortOrder = "DESC";
        }

        return sortOrder;
    }
}
