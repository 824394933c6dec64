/*
 * Two kinds of search row. By ordinal, content rows get id 0 and section rows get id 1.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.search;

public enum SearchUiItemViewType {
    CONTENT,
    SECTION
}
