/*
 * Base of the airport selection state machine. Each state holds the shared context, and each
 * transition returns the state that should be current afterwards, which may be itself or a new
 * one. Constructing any state shows the recycler view.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state;

public abstract class AirportSelectionState
{
    AirportSelectionContext mAirportSelectionContext;

    AirportSelectionState( AirportSelectionContext pAirportSelectionContext )
    {
        mAirportSelectionContext = pAirportSelectionContext;
        mAirportSelectionContext.showRecyclerView( );
    }

    public abstract AirportSelectionState startSearch( String pSearchText );
    public abstract AirportSelectionState startLocationSearch( double pDegreeLat, double pDegreeLon );
    public abstract AirportSelectionState cancelSearch( );
    public abstract AirportSelectionState reset( );
}
