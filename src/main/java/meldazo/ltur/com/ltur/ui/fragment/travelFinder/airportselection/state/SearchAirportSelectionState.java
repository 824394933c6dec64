/*
 * Airport search state. It queries airports by text or by coordinates through a request handler
 * and lists the results as check box rows. The state itself listens to the handler. A started
 * request shows progress, and results, errors or cancellation dismiss it. Results rebuild both the
 * row list and a lookup of airports by row id. Ticking a row reports the airport to the host and
 * sets the departure group to null. Cancelling or resetting returns a new
 * NoSearchAirportSelectionState.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.airport.AirportSearchRequestHandlerListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.CheckBoxSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SectionSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.CheckBoxSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SectionSelectionUiItem;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.products.airportSearch.AirportSearchResult;
import meldazo.ltur.com.ltur.webService.apiObjects.products.airportSearch.RootAirportSearchResult;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.airport.AirportSearchRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.airport.AirportSearchRequestHandlerFactory;

public class SearchAirportSelectionState extends AirportSelectionState implements AirportSearchRequestHandlerListener {

    /**
     * Holds strategies only for check box and section rows, the two row types this state lists.
     */
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>( );
    /**
     * Built once in the constructor and reused for every search; each response replaces its rows.
     */
    private ListAdapter<BaseSelectionUiItem> mAdapter;
    private List<BaseSelectionUiItem> mAdapterUiItemBaseList = new ArrayList<>(  );
    /**
     * Airports from the latest response, keyed by the hash of their code. This is the same id
     * their rows carry, so a tapped row can be turned back into an airport.
     */
    private SparseArray<Airport> mAirportSearchResultMap = new SparseArray<>();

    SearchAirportSelectionState(AirportSelectionContext pAirportSelectionContext )
    {
        super( pAirportSelectionContext );
        createAdapterViewHolderStrategyMap();
        // The strategy map must be filled before the adapter is built from it.
        mAdapter = new ListAdapter<>(mAdapterStrategyMap , getSearchAirportListAdapterSelectionListener( ) );
    }

    /**
     * Flips the tapped row's check mark and redraws the list. It then passes the airport from the
     * latest results to the host, whether the row became checked or unchecked. The departure group
     * is set to null, just as picking a group in the idle state clears the selected airports.
     */
    private ListAdapterSelectionListener<BaseSelectionUiItem> getSearchAirportListAdapterSelectionListener() {
        return new ListAdapterSelectionListener<BaseSelectionUiItem>() {
            @Override
            public void onItemSelected(BaseSelectionUiItem pSelectionItem) {
                final CheckBoxSelectionUiItem checkBoxSelectionUiItem = (CheckBoxSelectionUiItem)pSelectionItem;
                final boolean checked = checkBoxSelectionUiItem.isChecked();
                checkBoxSelectionUiItem.setChecked( !checked );
                mAdapter.notifyDataSetChanged();
                final int id = pSelectionItem.getId();
                final Airport selectedAirport = mAirportSearchResultMap.get(id);

                mAirportSelectionContext.onAirportSelected( selectedAirport );
                mAirportSelectionContext.setSelectedDepartureAirportGroup( null );
            }
        };
    }

    /**
     * Reads view type ids from throwaway rows and registers a strategy for each.
     */
    private void createAdapterViewHolderStrategyMap() {
        final BaseSelectionUiItem checkBox = new CheckBoxSelectionUiItem();
        final int CheckBoxSelectionUiItemId = checkBox.getViewTypeId();

        final BaseSelectionUiItem section = new SectionSelectionUiItem( );
        final int SectionSelectionUiItemId = section.getViewTypeId();

        mAdapterStrategyMap.put( CheckBoxSelectionUiItemId , new CheckBoxSelectionUiItemViewHolderListAdapterStrategy(  ) );
        mAdapterStrategyMap.put( SectionSelectionUiItemId , new SectionSelectionUiItemViewHolderListAdapterStrategy( ) );
    }


    /**
     * A new request handler is made for each search and reports back to this state. The state
     * returns itself, so it stays current while results arrive.
     */
    @Override
    public AirportSelectionState startSearch(String pSearchText) {
        final AirportSearchRequestHandler airportSearchRequestHandler = AirportSearchRequestHandlerFactory.createAirportSearchRequestHandler( mAirportSelectionContext.getContext() );
        airportSearchRequestHandler.setListener( this );
        airportSearchRequestHandler.searchAirports( mAirportSelectionContext.getClientId(), pSearchText );
        return this;
    }

    @Override
    public AirportSelectionState startLocationSearch(double pDegreeLat, double pDegreeLon) {
        final Context context = mAirportSelectionContext.getContext();

        // Without a context no request is sent, so no progress indicator appears and the state
        // stays as it is.
        if ( null != context )
        {
            final AirportSearchRequestHandler airportSearchRequestHandler = AirportSearchRequestHandlerFactory.createAirportSearchRequestHandler( context );
            airportSearchRequestHandler.setListener( this );
            airportSearchRequestHandler.searchAirports( mAirportSelectionContext.getClientId(), pDegreeLat, pDegreeLon );
        }

        return this;
    }

    @Override
    public AirportSelectionState cancelSearch() {
        // The new idle state rebuilds the groups or selected airports view from the context, and
        // this state's results are dropped.
        final AirportSelectionState airportSelectionState = new NoSearchAirportSelectionState( mAirportSelectionContext );
        return airportSelectionState;
    }

    @Override
    public AirportSelectionState reset() {
        // Handled the same way as cancelSearch.
        final AirportSelectionState airportSelectionState = new NoSearchAirportSelectionState( mAirportSelectionContext );
        return airportSelectionState;
    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler pBaseRequestHandler) {

    }

    @Override
    public void onRequestStarted(BaseRequestHandler pBaseRequestHandler, LturRequest pLturRequest) {
        final Context context = mAirportSelectionContext.getContext();
        // Falls back to an empty message when there is no context; progress is still shown.
        String message = "";

        if ( null != context )
        {
            // The loading text is formatted with a second string resource as its argument.
            message = context.getString( R.string.loading_indicator_data_loading_text_feminine , context.getString( R.string.loading_indicator_data_text ) );
        }

        mAirportSelectionContext.showProgress( message );
    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler pBaseRequestHandler) {

    }

    /**
     * Progress is dismissed in onAirportsFetched, the error callback or the cancel callback, not
     * here.
     */
    @Override
    public void onRequestFinished(BaseRequestHandler pBaseRequestHandler, LturRequest pLturRequest) {

    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest pLturRequest, LturResponse pLturResponse, LturRequestError pLturRequestError) {
        // Progress is dismissed before the error dialog is shown.
        mAirportSelectionContext.dismissProgress();
        DialogUtil.showDialog( mAirportSelectionContext.getContext(), R.string.airportvc_fetching_error_title, R.string.airportvc_fetching_error_message);
    }

    @Override
    public void onRequestWasCancelled(BaseRequestHandler pBaseRequestHandler, LturRequest pLturRequest) {
        mAirportSelectionContext.dismissProgress();
    }

    /**
     * Rebuilds the row list and the airport lookup from scratch for each response. Each result
     * becomes an Airport with its name and code, plus a check box row whose id is the code's hash.
     * The row is checked when the context's selected map contains that id. Example: three results
     * give four rows, the header plus three check boxes. Two results with the same code give two
     * rows but one lookup entry, holding the later airport.
     */
    @Override
    public void onAirportsFetched(AirportSearchRequestHandler pAirportSearchRequestHandler, RootAirportSearchResult pRootAirportSearchResult) {
        mAdapterUiItemBaseList.clear();
        mAirportSearchResultMap.clear();

        mAirportSelectionContext.dismissProgress( );

        final SectionSelectionUiItem sectionSelectionUiItem = new SectionSelectionUiItem();
        final Context context = mAirportSelectionContext.getContext();
        sectionSelectionUiItem.setSelectionText( context != null ? context.getString( R.string.airportvc_search_results ) : "" );

        mAdapterUiItemBaseList.add( sectionSelectionUiItem );

        final Map<Integer, Airport> selectedAirportMap = mAirportSelectionContext.getSelectedAirportMap();
        final List<AirportSearchResult> airportSearchResultList = pRootAirportSearchResult.getAirportSearchResults();

        for (AirportSearchResult currentAirportSearchResult: airportSearchResultList)
        {
            final int uniqueId = currentAirportSearchResult.getCode().hashCode();
            final Airport addedAirport = new Airport();
            addedAirport.setName( currentAirportSearchResult.getName() );
            addedAirport.setCode( currentAirportSearchResult.getCode() );

            mAirportSearchResultMap.put( uniqueId , addedAirport );

            final CheckBoxSelectionUiItem itemToAdd = new CheckBoxSelectionUiItem();
            itemToAdd.setId( uniqueId );

            final boolean isSelected = selectedAirportMap.containsKey( uniqueId );
            itemToAdd.setChecked( isSelected );
            itemToAdd.setSelectionText( currentAirportSearchResult.getName() );
            mAdapterUiItemBaseList.add( itemToAdd );
        }

        // Showing or hiding the recycler view and applying the list both happen inside one queued
        // UI event. With no results only the header row exists, and the recycler view is hidden.
        UiEventQueueHelper.addRunnableAsUiEventToQueue( new Runnable() {
            @Override
            public void run()
            {
                if ( airportSearchResultList.isEmpty() )
                {
                    mAirportSelectionContext.hideRecyclerView();
                }
                else
                {
                    mAirportSelectionContext.showRecyclerView();
                }

                mAdapter.applySearchUiBaseItemList( mAdapterUiItemBaseList );
                mAirportSelectionContext.changeRecyclerViewAdapter( mAdapter );
            }
        });
    }
}
