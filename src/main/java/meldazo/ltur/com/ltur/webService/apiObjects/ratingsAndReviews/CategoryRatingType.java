/*
 * Fixed set of categories a CategoryRating can belong to.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews;

public enum CategoryRatingType {
    SERVICE,
    LOCATION,
    FOOD,
    ADVICE,
    ROOM,
    HOTEL,
    GENERAL,
    SPORT
}
