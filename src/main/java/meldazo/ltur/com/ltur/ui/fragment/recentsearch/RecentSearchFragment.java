/*
 * Shows the user's saved search history as a list and forwards a tapped entry to registered
 * listeners. onCreateView builds the view-type strategy map, attaches an adapter to the shared
 * mAdapterUiItemList, and then starts the history fetch. The request handler calls back
 * onFetchedSearchHistory, which rebuilds that list from the entries and posts the adapter refresh
 * through UiEventQueueHelper. Each UI item's id is the hashCode of its entry's id, and
 * onItemSelected reverses this by scanning mSearchHistory for the first entry whose id hashes to
 * the tapped item's id. Progress, error and delete callbacks from the handler are ignored.
 */
package meldazo.ltur.com.ltur.ui.fragment.recentsearch;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.recentsearch.RecentSearchFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.searchHistory.SearchHistoryRequestHandlerListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.recentsearch.RecentSearchUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.model.recentsearch.RecentSearchUiItem;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.searchHistory.SearchEntry;
import meldazo.ltur.com.ltur.webService.apiObjects.searchHistory.SearchHistory;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.searchHistory.SearchHistoryRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.searchHistory.SearchHistoryRequestHandlerFactory;

public class RecentSearchFragment extends BaseFragment implements ListAdapterSelectionListener<RecentSearchUiItem>, SearchHistoryRequestHandlerListener
{
    /**
     * Maps a view type id to the strategy the adapter uses for that item type; it must be filled
     * before the adapter is built.
     */
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();
    private ListAdapter<RecentSearchUiItem> mAdapter = null;

    /**
     * The same list instance is handed to the adapter and later cleared and refilled by
     * showSearchHistory.
     */
    private List<RecentSearchUiItem> mAdapterUiItemList = new ArrayList<>();

    /**
     * The last history shown, kept so onItemSelected can map an item id back to its SearchEntry;
     * it is null until the first fetch result arrives.
     */
    private SearchHistory mSearchHistory;

    /**
     * A set, so adding a listener equal to one already present notifies it only once.
     */
    private Set<RecentSearchFragmentListener> mRecentSearchFragmentListenerSet = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_recent_searches, container, false);

        // The map has to be filled first, because setUpRecyclerView passes it to the adapter
        // constructor.
        createAdapterOnBindViewHolderStrategyMap();
        setUpRecyclerView(view);

        // The fetch starts after mAdapter exists, so a result delivered later finds the adapter
        // and refreshes it.
        fetchSearchHistory();

        return view;
    }

    /**
     * Creates a <i>SparseArray</i> containing {@code ListAdapterStrategy} objects, which are indexed by the view type id of a {@code RecentSearchUiItem}.
     */
    private void createAdapterOnBindViewHolderStrategyMap()
    {
        // A throwaway item is built only to read its view type id; one strategy is registered, for
        // this single item type.
        RecentSearchUiItem searchUiBaseItem = new RecentSearchUiItem();
        int viewTypeId = searchUiBaseItem.getViewTypeId();

        mAdapterStrategyMap.put(viewTypeId, new RecentSearchUiItemViewHolderListAdapterStrategy());
    }

    /**
     * Sets up the recycler view for displaying the recent searches.
     *
     * @param view the view containing the recycler view.
     */
    private void setUpRecyclerView(View view)
    {
        RecyclerView recyclerView = view.findViewById(R.id.recent_searches_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new ListAdapter<>(mAdapterStrategyMap, this);
        // The list is still empty here unless showSearchHistory already filled it, in which case
        // those items appear at once.
        mAdapter.applySearchUiBaseItemList(mAdapterUiItemList);

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemSelected(RecentSearchUiItem uiItem)
    {
        int selectedId = uiItem.getId();

        SearchEntry selectedSearchEntry = null;

        // For example, an entry whose id is "abc" became an item with id "abc".hashCode(); the
        // loop recomputes each entry's hash and notifies only the first match, or nobody if none
        // matches.
        for (SearchEntry searchEntry : mSearchHistory.getSearchEntries())
        {
            String searchEntryId = searchEntry.getId();

            if (searchEntryId.hashCode() == selectedId)
            {
                LturLogger.debug(getClass().getName(), "" + searchEntryId);

                selectedSearchEntry = searchEntry;
                notifySearchEntrySelection(selectedSearchEntry);

                break;
            }
        }
    }

    private void notifySearchEntrySelection(SearchEntry searchEntry)
    {
        // HashSet iteration order is not defined, so listeners must not rely on being called in
        // any order.
        for (RecentSearchFragmentListener recentSearchFragmentListener : mRecentSearchFragmentListenerSet)
        {
            recentSearchFragmentListener.onSearchEntrySelected(searchEntry);
        }
    }

    private void fetchSearchHistory()
    {
        // A new handler is created for each fetch, with this fragment as its listener.
        SearchHistoryRequestHandler searchHistoryRequestHandler = SearchHistoryRequestHandlerFactory.createSearchHistoryRequestHandler(getContext());
        searchHistoryRequestHandler.setListener(this);
        searchHistoryRequestHandler.fetchSearchHistory();
    }

    public void addRecentSearchFragmentListener(RecentSearchFragmentListener recentSearchFragmentListener)
    {
        mRecentSearchFragmentListenerSet.add(recentSearchFragmentListener);
    }

    @Override
    public void onFetchedSearchHistory(SearchHistoryRequestHandler searchHistoryRequestHandler, SearchHistory searchHistory)
    {
        showSearchHistory(searchHistory);
    }

    public void showSearchHistory(SearchHistory searchHistory)
    {
        // Clearing first keeps repeated results from stacking up, and mSearchHistory is replaced
        // in the same call so item ids and entries stay in step.
        mAdapterUiItemList.clear();
        mSearchHistory = searchHistory;

        for (SearchEntry searchEntry : searchHistory.getSearchEntries())
        {
            RecentSearchUiItem recentSearchUiItem = convertSearchEntryToRecentSearchUiItem(searchEntry);
            mAdapterUiItemList.add(recentSearchUiItem);
        }

        // Before the view exists there is no adapter; the items then wait in the list and
        // setUpRecyclerView hands them over.
        if (mAdapter != null)
        {
            UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable()
            {
                @Override
                public void run()
                {
                    mAdapter.applySearchUiBaseItemList(mAdapterUiItemList);
                }
            });
        }
    }

    private RecentSearchUiItem convertSearchEntryToRecentSearchUiItem(SearchEntry searchEntry)
    {
        String searchEntryId = searchEntry.getId();
        // The item id is derived from the entry id's hashCode, which onItemSelected relies on to
        // find the entry again.
        RecentSearchUiItem recentSearchUiItem = new RecentSearchUiItem(searchEntryId.hashCode());

        recentSearchUiItem.setTitle(searchEntry.getSearchName());
        recentSearchUiItem.setSubtitle(searchEntry.getSearchDescription());

        return recentSearchUiItem;
    }

    /**
     * This and the following callbacks are empty: errors and cancellations leave the list showing
     * whatever it held before.
     */
    @Override
    public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest lturRequest)
    {
        // do nothing
    }

    @Override
    public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest lturRequest)
    {
        // do nothing
    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError)
    {
        // do nothing
    }

    @Override
    public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest lturRequest)
    {
        // do nothing
    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler requestHandler)
    {
        // do nothing
    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler requestHandler)
    {
        // do nothing
    }

    @Override
    public void onDeletedSearchHistory(SearchHistoryRequestHandler searchHistoryRequestHandler)
    {
        // do nothing
    }
}
