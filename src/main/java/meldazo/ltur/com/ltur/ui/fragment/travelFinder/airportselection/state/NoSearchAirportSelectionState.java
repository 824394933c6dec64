/*
 * Idle airport selection state, used while no search runs. When it is built it fills the recycler
 * view. If no airports are selected it lists the departure airport groups; otherwise it lists the
 * selected airports as checked rows. Tapping a group toggles it, clears the selected airports and
 * asks the host to go back. Tapping a selected airport reports it to the host and removes its row,
 * and the view falls back to the groups once none remain. Search requests hand over to a new
 * SearchAirportSelectionState.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.CheckBoxSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SectionSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SingleSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.CheckBoxSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SectionSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;

public class NoSearchAirportSelectionState extends AirportSelectionState {

    /**
     * Number of section header rows in each list this state builds. The header is always added
     * first, so a list of this size holds no airport rows.
     */
    private static final int SECTIONS_COUNT = 1;
    /**
     * SparseIntArray.get returns 0 for an id missing here.
     */
    private static final SparseIntArray AIRPORT_ICON_MAPPING;

    // Maps departure airport group ids to their region icons
    static
    {
        AIRPORT_ICON_MAPPING = new SparseIntArray();

        AIRPORT_ICON_MAPPING.put( 1001 , R.drawable.ic_north );
        AIRPORT_ICON_MAPPING.put( 1002 , R.drawable.ic_east );
        AIRPORT_ICON_MAPPING.put( 1003 , R.drawable.ic_south );
        AIRPORT_ICON_MAPPING.put( 1004 , R.drawable.ic_west );
    }

    /**
     * Maps each row view type id to the strategy that creates and binds its view holder. It is
     * filled once in the constructor and shared by every adapter this state creates.
     */
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>( );
    /**
     * Replaced by each show method, with a listener that fits the rows being shown.
     */
    private ListAdapter<BaseSelectionUiItem> mAdapter = null;
    /**
     * Row list behind the current adapter. Each show method clears and refills it, and the
     * selected airport listener shrinks it.
     */
    private List<BaseSelectionUiItem> mAdapterUiItemBaseList = new ArrayList<>(  );

    public NoSearchAirportSelectionState(AirportSelectionContext pAirportSelectionContext )
    {
        super(pAirportSelectionContext);

        // Must run before either show method, because both pass this map to a new adapter.
        createAdapterViewHolderStrategyMap();

        final Map<Integer, Airport> selectedAirportMap = pAirportSelectionContext.getSelectedAirportMap();

        // An empty selection offers the groups to choose from; otherwise the chosen airports are
        // listed so they can be removed.
        if ( selectedAirportMap.isEmpty() )
        {
            showAirportGroups(pAirportSelectionContext);
        }
        else
        {
            showAirportSearchResults( pAirportSelectionContext, selectedAirportMap );
        }
    }

    /**
     * Creates a throwaway row of each type only to read its view type id, then registers the
     * matching strategy under that id.
     */
    private void createAdapterViewHolderStrategyMap()
    {
        final int singleSelectionUiItemId = new SingleSelectionUiItem().getViewTypeId();
        final int CheckBoxSelectionUiItemId = new CheckBoxSelectionUiItem().getViewTypeId();
        final int SectionSelectionUiItemId = new SectionSelectionUiItem().getViewTypeId();

        mAdapterStrategyMap.put( singleSelectionUiItemId , new SingleSelectionUiItemViewHolderListAdapterStrategy(  ) );
        mAdapterStrategyMap.put( CheckBoxSelectionUiItemId , new CheckBoxSelectionUiItemViewHolderListAdapterStrategy(  ) );
        mAdapterStrategyMap.put( SectionSelectionUiItemId , new SectionSelectionUiItemViewHolderListAdapterStrategy( ) );
    }

    /**
     * Lists a header row, then one single selection row per group in the context map's iteration
     * order. The row whose id equals the selected group's id is marked as selected. Example:
     * groups 1001 and 1005 give a row only for 1001, because 1005 has no icon entry.
     */
    private void showAirportGroups(AirportSelectionContext pAirportSelectionContext) {
        mAdapterUiItemBaseList.clear();
        mAdapter = new ListAdapter<>( mAdapterStrategyMap, getDepartureAirportGroupListAdapterSelectionListener() );

        final DepartureAirportGroup selectedDepartureAirportGroup = pAirportSelectionContext.getSelectedDepartureAirportGroup();
        final Map<Integer, DepartureAirportGroup> departureAirportGroupMap = pAirportSelectionContext.getDepartureAirportGroupMap();

        final SectionSelectionUiItem sectionSelectionUiItemAirportGroups = new SectionSelectionUiItem();
        final Context context = mAirportSelectionContext.getContext();
        // Without a context the header text is empty, but the header row is still added.
        sectionSelectionUiItemAirportGroups.setSelectionText( context != null ? context.getString( R.string.airportvc_choose_region ) : "" );

        final Iterator<DepartureAirportGroup> iterator = departureAirportGroupMap.values().iterator();
        mAdapterUiItemBaseList.add(sectionSelectionUiItemAirportGroups);

        while ( iterator.hasNext() )
        {
            final DepartureAirportGroup departureAirportGroup = iterator.next();
            final SingleSelectionUiItem newAirportGroup = new SingleSelectionUiItem();
            final int id = departureAirportGroup.getId();

            if ( null != selectedDepartureAirportGroup && selectedDepartureAirportGroup.getId() == id)
            {
                newAirportGroup.setSelected(true);
            }

            newAirportGroup.setId( id );

            final int resourceId = AIRPORT_ICON_MAPPING.get(id);

            // A group without an icon is left out of the list entirely, not shown without an icon.
            if ( 0 != resourceId )
            {
                newAirportGroup.setIconId( resourceId );
                newAirportGroup.setSelectionText( departureAirportGroup.getName() );

                mAdapterUiItemBaseList.add(newAirportGroup);
            }
        }

        mAdapter.applySearchUiBaseItemList( mAdapterUiItemBaseList );

        pAirportSelectionContext.changeRecyclerViewAdapter( mAdapter );
    }

    /**
     * Listener for group rows, which flips the tapped row's selected flag. Example: tapping an
     * unselected group 1002 selects it and stores that group from the context map. Tapping it
     * again unselects it and stores null. Either way the selected airports are cleared and the
     * host is asked to go back.
     */
    private ListAdapterSelectionListener<BaseSelectionUiItem> getDepartureAirportGroupListAdapterSelectionListener() {
        return new ListAdapterSelectionListener<BaseSelectionUiItem>( ) {
            @Override
            public void onItemSelected(BaseSelectionUiItem pSelectionItem) {
                final SingleSelectionUiItem singleSelectionUiItem = (SingleSelectionUiItem)pSelectionItem;
                final boolean selected = singleSelectionUiItem.isSelected();
                singleSelectionUiItem.setSelected( !selected );

                mAdapter.notifyDataSetChanged();

                DepartureAirportGroup departureAirportGroup = null;

                if ( !selected )
                {
                    final int id = pSelectionItem.getId();
                    departureAirportGroup = mAirportSelectionContext.getDepartureAirportGroupMap().get(id);
                }

                mAirportSelectionContext.setSelectedDepartureAirportGroup( departureAirportGroup );
                mAirportSelectionContext.clearSelectedAirports();

                mAirportSelectionContext.onBackRequired();
            }
        };
    }

    /**
     * Lists a header, then one checked check box row per selected airport. Each row id is the hash
     * of the airport code. The removal listener looks up the airport in the context map by that
     * id, so the map must be keyed the same way.
     */
    private void showAirportSearchResults(AirportSelectionContext pAirportSelectionContext, Map<Integer, Airport> pSelectedAirportMap) {
        mAdapterUiItemBaseList.clear();
        mAdapter = new ListAdapter<>( mAdapterStrategyMap, getAirportSearResultListAdapterSelectionListener(  ) );

        final SectionSelectionUiItem sectionSelectionUiItem = new SectionSelectionUiItem();
        final Context context = mAirportSelectionContext.getContext();
        sectionSelectionUiItem.setSelectionText( context != null ? context.getString( R.string.airportvc_selected_airports ) : "" );

        mAdapterUiItemBaseList.add( sectionSelectionUiItem );

        final Iterator<Airport> selectedAirportIterator = pSelectedAirportMap.values().iterator();

        while ( selectedAirportIterator.hasNext() )
        {
            final Airport selectedAirport = selectedAirportIterator.next();

            final CheckBoxSelectionUiItem checkBoxSelectionUiItem = new CheckBoxSelectionUiItem( );
            checkBoxSelectionUiItem.setId( selectedAirport.getCode().hashCode() );
            checkBoxSelectionUiItem.setChecked( true );
            checkBoxSelectionUiItem.setSelectionText( selectedAirport.getName() );

            mAdapterUiItemBaseList.add( checkBoxSelectionUiItem );
        }

        mAdapter.applySearchUiBaseItemList( mAdapterUiItemBaseList );

        pAirportSelectionContext.changeRecyclerViewAdapter( mAdapter );
    }

    /**
     * Listener for selected airport rows. It removes the tapped row and passes the airport found
     * by its id to onAirportSelected. Example: with two selected airports the list holds three
     * rows. After two taps only the header remains, and the groups are shown instead.
     */
    private ListAdapterSelectionListener<BaseSelectionUiItem> getAirportSearResultListAdapterSelectionListener() {
        return new ListAdapterSelectionListener<BaseSelectionUiItem>() {
            @Override
            public void onItemSelected(BaseSelectionUiItem pSelectionItem) {
                mAdapterUiItemBaseList.remove( pSelectionItem );
                mAdapter.notifyDataSetChanged();

                final int id = pSelectionItem.getId();
                final Map<Integer, Airport> selectedAirportMap = mAirportSelectionContext.getSelectedAirportMap();
                final Airport selectedAirport = selectedAirportMap.get( id );

                mAirportSelectionContext.onAirportSelected( selectedAirport );

                // Only the section header is left, so fall back to the airport groups
                if ( SECTIONS_COUNT == mAdapterUiItemBaseList.size() )
                {
                    showAirportGroups(mAirportSelectionContext);
                }
            }
        };
    }

    @Override
    public AirportSelectionState startSearch(String pSearchText) {
        // SearchAirportSelectionState.startSearch returns that same new state, so the caller
        // receives the search state and must keep it as current.
        final AirportSelectionState airportSelectionState = new SearchAirportSelectionState( mAirportSelectionContext );
        return airportSelectionState.startSearch(pSearchText);
    }

    @Override
    public AirportSelectionState startLocationSearch(double pDegreeLat, double pDegreeLon) {
        final AirportSelectionState airportSelectionState = new SearchAirportSelectionState( mAirportSelectionContext );
        return airportSelectionState.startLocationSearch(pDegreeLat, pDegreeLon);
    }

    @Override
    public AirportSelectionState cancelSearch() {

        return this;
    }

    @Override
    public AirportSelectionState reset() {

        return this;
    }
}
