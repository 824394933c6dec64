/*
 * These are the kinds of rating rows, and their declared order sets the numeric view type ids.
 */
package meldazo.ltur.com.ltur.ui.model.rating;

public enum RatingUiItemViewType {
    CATEGORY,
    SINGLE_HEADER,
    TOTAL_HEADER,
    LIST
}
