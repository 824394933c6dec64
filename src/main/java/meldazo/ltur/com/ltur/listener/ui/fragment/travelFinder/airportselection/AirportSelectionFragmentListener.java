/*
 * Callbacks for airport selection, one per kind of outcome. A set of individual airports goes to
 * one method and a whole DepartureAirportGroup to another. A third, argument-free method signals
 * that the selection was cleared.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.airportselection;

import java.util.Set;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;

public interface AirportSelectionFragmentListener {
    void onAirportSelected(Set<Airport> airports);

    void onDepartureAirportGroupSelected(DepartureAirportGroup departureAirportGroup);

    void onSelectionCleared();
}
