/*
 * Searches travel destinations as the user types in a toolbar SearchView and lets the user pick
 * one result. Each text change goes to a Scheduler. When the scheduler fires, a request handler
 * fetches results for the current LturContext. The returned groups are flattened into section and
 * content items in one shared list, which a ListAdapter renders by choosing a strategy from each
 * item's view type. Tapping a content item looks it up in the last result, stores it as the
 * selection, notifies listeners and triggers the back action. Tapping the selected item again
 * clears the selection. onInflateMenu must run before onResume, because it creates the SearchView,
 * and it also snapshots the theme that onStop restores.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.search;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.search.SearchFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.search.SearchRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.search.SearchUiContentItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.search.SearchUiSectionItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiBaseItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiContentItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiSectionItem;
import meldazo.ltur.com.ltur.ui.scheduler.Scheduler;
import meldazo.ltur.com.ltur.ui.scheduler.SchedulerListener;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResult;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObject;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.search.SearchRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.search.SearchRequestHandlerFactory;

/**
 * <p>
 * Fragment to search for travel destinations with a given search query.
 * </p>
 *
 */
public class SearchFragment extends BaseObserverFragment<Void> implements ListAdapterSelectionListener<SearchUiBaseItem> {

    // Private static final Constants
    private static final int SEARCH_INPUT_MIN_LENGTH = 2;

    // Private member variables
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();

    /**
     * Last fetched result; newItemSelected searches it, so selection needs at least one completed
     * fetch.
     */
    private SearchResult mSearchResult;

    private RecyclerView mRecyclerView;

    private ListAdapter<SearchUiBaseItem> mAdapter = null;

    /**
     * The single list instance handed to the adapter. Every rebuild clears it or appends to it in
     * place rather than replacing it.
     */
    private List<SearchUiBaseItem> mAdapterUiItemBaseList = new ArrayList<>();

    /**
     * Every registered listener is told about each selection and deselection, in the order the
     * listeners were added.
     */
    private List<SearchFragmentListener> mSearchFragmentListenerList = new ArrayList<>();

    private TextView mTextView;

    private SearchView mSearchView;

    /**
     * The current selection, or null. While it is set, the empty-query view and freshly fetched
     * results both show it as selected.
     */
    private SearchResultObjectInterface mSelectedSearchResultObject;

    /**
     * Copy of the toolbar context's theme taken before the toolbar style is applied, and written
     * back in onStop.
     */
    private Resources.Theme mApptheme;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.travel_destination_vc_title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no selection yet, the search field is expanded so the user can type at once.
        if (mSelectedSearchResultObject == null) {
            mSearchView.setIconified(false);
        }

        // Posting defers the dismissal to a later pass of the main looper instead of running it
        // inside onResume.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        });
    }

    @Override
    public void onStop() {
        // Restores the theme that onInflateMenu saved before it switched the context to the
        // toolbar style.
        getContext().getTheme().setTo(mApptheme);

        super.onStop();
    }

    private SchedulerListener<String> getSchedulerListener() {
        return new SchedulerListener<String>() {
            @Override
            public void onSchedulerFired(String searchText) {
                // Make request to fetch data
                SearchRequestHandler searchRequestHandler = SearchRequestHandlerFactory.createSearchRequestHandler(getContext());
                LturContext lturContext = getLturContext();
                searchRequestHandler.setListener(configureSearchRequestHandlerListener());
                searchRequestHandler.fetchSearchResults(searchText, lturContext);
            }
        };
    }

    private SearchView.OnQueryTextListener getOnQueryTextListener(final Scheduler<String> scheduler) {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling; requests
                // come only from the scheduler.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Schedule firing timer
                scheduler.schedule(newText);

                // Check min length and cancel timer if too small
                if (newText.length() < SEARCH_INPUT_MIN_LENGTH) {
                    scheduler.cancel();

                    // If nothing was entered show list again or prompt that no destination(s) was(were) selected
                    if (newText.isEmpty()) {
                        hideRecyclerView();
                        mAdapterUiItemBaseList.clear();
                        mTextView.setText(R.string.traveldestinationvc_no_destinations_selected);
                        if (mSelectedSearchResultObject != null) {
                            setSelectedSearchResultObject(mSelectedSearchResultObject, getContext());
                            showRecyclerView();
                        }
                        // Applied in both cases, so the adapter always reflects the list that was
                        // just cleared and possibly refilled.
                        mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);
                    }
                }
                return false;
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_travelfinder_search, container, false);

        mTextView = rootView.findViewById(R.id.travelfinder_search_default_background);

        // Create adapter strategy map
        createAdapterStrategyMap();

        // Setup RecyclerView
        setUpRecyclerView(rootView);

        return rootView;
    }

    private void createAdapterStrategyMap() {
        // Set up SparseArray for use with ListAdapter
        int searchUiBaseItemContentViewType = new SearchUiContentItem().getViewTypeId();
        int searchUiBaseItemSectionViewType = new SearchUiSectionItem().getViewTypeId();
        mAdapterStrategyMap.put(searchUiBaseItemContentViewType, new SearchUiContentItemViewHolderListAdapterStrategy());
        mAdapterStrategyMap.put(searchUiBaseItemSectionViewType, new SearchUiSectionItemViewHolderListAdapterStrategy());
    }

    private void setUpRecyclerView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.travelfinder_search_section_list_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new ListAdapter<>(mAdapterStrategyMap, this);
        // The list may already hold items if setSelectedSearchResultObject ran before the view
        // existed, since that method only touches the adapter once it exists; such items are
        // applied and shown here.
        mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);

        if (!mAdapterUiItemBaseList.isEmpty()) {
            showRecyclerView();
        }

        mRecyclerView.setAdapter(mAdapter);
    }

    private SearchRequestHandlerListener configureSearchRequestHandlerListener() {
        return new SearchRequestHandlerListener() {
            @Override
            public void onFetchedSearchResult(SearchRequestHandler requestHandler, SearchResult searchResult) {
                // Kept so that a later tap can be resolved back to its result object.
                mSearchResult = searchResult;
                setSearchResultAsAdapterUiBaseItemList(mSearchResult);
            }

            @Override
            public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {
                Resources resources = getResources();
                // The progress message is built by inserting the destination wording into the
                // search-loading template.
                String fetchingHotelsInTown = resources.getString(R.string.loading_indicator_data_search_text_feminine, resources.getString(R.string.loading_indicator_journeyDestination_text));
                showProgress(fetchingHotelsInTown);
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest request,
                                                   LturResponse response, LturRequestError lturRequestError) {
                // Error, cancellation and normal completion all dismiss the progress indicator
                // that onRequestStarted showed.
                dismissProgress();
            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {
                dismissProgress();
            }

            @Override
            public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest request) {
                dismissProgress();
            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler requestHandler) {

            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler requestHandler) {

            }
        };
    }

    private void hideRecyclerView() {
        // Also expands the SearchView, so hiding the list leaves the field ready for input.
        mSearchView.setIconified(false);
        mRecyclerView.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
    }

    private LturContext getLturContext() {
        // Reads the current context from the settings manager registered with BeanManager, which
        // scopes the search request.
        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        return settingsManager.getCurrentContext();
    }

    private void setSearchResultAsAdapterUiBaseItemList(SearchResult searchResult) {
        // Iterate over all result groups
        Iterator<SearchResultObjectGroup> groupIterator = searchResult.getSearchResultObjectGroups().iterator();
        // The list is shown first and hidden again only when there are no groups, in which case
        // the no-results text replaces it.
        showRecyclerView();

        if (!groupIterator.hasNext()) {
            hideRecyclerView();
            mTextView.setText(R.string.traveldestinationvc_no_search_results);
        }
        // Clear old base item list
        mAdapterUiItemBaseList.clear();

        // Compose base item list
        while (groupIterator.hasNext()) {
            SearchResultObjectGroup group = groupIterator.next();
            SearchUiSectionItem sectionItem = new SearchUiSectionItem(group);
            mAdapterUiItemBaseList.add(sectionItem);
            for (SearchResultObject object : group.getSearchResultObjects()) {
                SearchUiContentItem contentItem = new SearchUiContentItem(object);
                if (mSelectedSearchResultObject != null) {
                    // Check whether content item is selected
                    contentItem.setSelected(contentItem.getId() == mSelectedSearchResultObject.getIdentifier());
                }
                mAdapterUiItemBaseList.add(contentItem);
            }
        }

        // Notify UI
        UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
            @Override
            public void run() {
                mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);
            }
        });
    }

    private void showRecyclerView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected(SearchUiBaseItem item) {
        int identifier = item.getId();

        // A tap on the selected item's id deselects it. The object is kept in a local so that
        // listeners still receive it after the field is cleared.
        if (mSelectedSearchResultObject != null && mSelectedSearchResultObject.getIdentifier() == identifier) {
            SearchResultObjectInterface deselectedSearchResultObject = mSelectedSearchResultObject;
            mSelectedSearchResultObject = null;
            mAdapter.notifyDataSetChanged();
            hideRecyclerView();
            notifyAllDeselectedListeners(deselectedSearchResultObject);
        } else {
            // Any other id, including a first selection, is resolved against the last fetched
            // result.
            newItemSelected(identifier);
        }
    }

    private void notifyAllDeselectedListeners(SearchResultObjectInterface deselectedSearchResultObject) {
        for (SearchFragmentListener listener : mSearchFragmentListenerList) {
            listener.onSearchResultDeselected(deselectedSearchResultObject);
        }
    }

    private void newItemSelected(int identifier) {
        // Search for selected object
        Iterator<SearchResultObjectGroup> groupIterator = mSearchResult.getSearchResultObjectGroups().iterator();
        while (groupIterator.hasNext()) {
            SearchResultObjectGroup group = groupIterator.next();
            for (SearchResultObject object : group.getSearchResultObjects()) {
                if (object.getIdentifier() == identifier) {
                    mSelectedSearchResultObject = object;
                    notifyAllSelectedListeners();
                    onSoftwareBackActionInvoked();
                    break;
                }
            }
        }
    }

    private void notifyAllSelectedListeners() {
        for (SearchFragmentListener listener : mSearchFragmentListenerList) {
            listener.onSearchResultSelected(mSelectedSearchResultObject);
        }
    }

    public void addSearchFragmentListener(SearchFragmentListener searchFragmentListener) {
        mSearchFragmentListenerList.add(searchFragmentListener);
    }

    public void setSelectedSearchResultObject(SearchResultObjectInterface selectedSearchResultObject, Context context) {
        // The Context parameter supplies the section title, so this can be called before the
        // fragment's view or adapter exists.
        String destinations = context.getResources().getString(R.string.traveldestinationvc_selected_destinations);
        mSelectedSearchResultObject = selectedSearchResultObject;
        SearchResultObjectGroup group = new SearchResultObjectGroup();
        group.setName(destinations);
        SearchUiSectionItem sectionBaseItem = new SearchUiSectionItem(group);
        // Appends rather than replaces: a synthetic "selected destinations" section followed by
        // the object, marked selected. Callers that want only this pair must clear the list first.
        mAdapterUiItemBaseList.add(sectionBaseItem);
        SearchUiContentItem contentBaseItem = new SearchUiContentItem(selectedSearchResultObject);
        contentBaseItem.setSelected(true);
        mAdapterUiItemBaseList.add(contentBaseItem);
        // Without an adapter the items wait in the list until setUpRecyclerView applies them.
        if (mAdapter != null) {
            mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        // Inflate menu first
        toolbar.inflateMenu(R.menu.search_bar_options_menu);

        // Remember the app theme and apply the toolbar theme
        mApptheme = toolbar.getContext().getResources().newTheme();
        mApptheme.setTo(toolbar.getContext().getTheme());
        toolbar.getContext().setTheme(R.style.LturToolbar2);

        // Reference mSearchView
        mSearchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();

        // Set up search timer
        final Scheduler<String> timer = new Scheduler<>();
        timer.addSchedulerListener(getSchedulerListener());

        // Set onQueryText listener
        SearchView.OnQueryTextListener onQueryTextListener = getOnQueryTextListener(timer);

        mSearchView.setOnQueryTextListener(onQueryTextListener);
        mSearchView.setOnQueryTextFocusChangeListener(new SearchViewCollapsingFocusChangeListener());
    }

    @Override
    protected String getScreenName() {
        // Fixed screen identifier reported through the base fragment.
        return "320_travelfinder_search_destination";
    }

    @Override
    public void loadData(Void data) {

    }

    @Override
    public void loadData(List<Void> dataList) {

    }

    @Override
    public void refreshData(Void data) {

    }

    @Override
    public void refreshData(List<Void> dataList) {

    }
}
