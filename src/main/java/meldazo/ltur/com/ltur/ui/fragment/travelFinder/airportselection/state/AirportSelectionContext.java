/*
 * Defines what the airport selection states need from their host. The host supplies the recycler
 * view and controls whether it is shown, and runs the progress indicator. It holds the departure
 * group map and the current group choice, the selected airports keyed by integer, the client id
 * and a context. It also receives the callbacks for picked airports and for going back.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;

public interface AirportSelectionContext
{
    void changeRecyclerViewAdapter( RecyclerView.Adapter<RecyclerView.ViewHolder> pAdapter );
    void setSelectedDepartureAirportGroup( DepartureAirportGroup pDepartureAirportGroup );
    DepartureAirportGroup getSelectedDepartureAirportGroup( );
    Map<Integer, DepartureAirportGroup> getDepartureAirportGroupMap( );
    Context getContext( );
    void showProgress( String pMessage );
    void dismissProgress( );
    void showRecyclerView( );
    void hideRecyclerView( );
    int getClientId( );
    void onBackRequired( );
    Map<Integer,Airport> getSelectedAirportMap( );
    void clearSelectedAirports( );
    void onAirportSelected( Airport pAirport );
}
