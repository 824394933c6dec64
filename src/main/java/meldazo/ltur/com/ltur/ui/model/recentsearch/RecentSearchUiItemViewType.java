/*
 * The only row kind for recent-search lists, with ordinal zero.
 */
package meldazo.ltur.com.ltur.ui.model.recentsearch;

public enum RecentSearchUiItemViewType {
    CONTENT
}
