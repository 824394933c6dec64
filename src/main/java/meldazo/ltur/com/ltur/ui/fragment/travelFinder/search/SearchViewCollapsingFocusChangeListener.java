package meldazo.ltur.com.ltur.ui.fragment.travelFinder.search;

import android.view.View;
import android.widget.SearchView;

/**
 * Used to collapse the SearchView and clear its query when it loses focus.
 */
public class SearchViewCollapsingFocusChangeListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && view instanceof SearchView) {
            SearchView searchView = (SearchView) view;
            // The query is cleared without submitting, so losing focus never triggers a search
            // before the view collapses back to its icon.
            searchView.setQuery("", false);
            searchView.setIconified(true);
        }
    }
}
