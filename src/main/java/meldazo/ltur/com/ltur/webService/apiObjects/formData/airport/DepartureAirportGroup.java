/*
 * Groups departure airports under an id and a name as read from JSON. The copy constructor builds
 * a new list with a new Airport for each entry, so the copy's list can change without touching the
 * source. equals and hashCode compare the id, the name and the airport list in order.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.airport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DepartureAirportGroup {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    /**
     * Has no initializer, so it stays null on an instance from the no-arg constructor until Gson
     * or setAirports sets it.
     */
    @SerializedName("airports")
    private List<Airport> mAirports;

    public DepartureAirportGroup(DepartureAirportGroup departureAirportGroup) {
        this.mId = departureAirportGroup.getId();
        this.mName = departureAirportGroup.getName();

        this.mAirports = new ArrayList<Airport>();
        // Keeps the source's order, which matters because List.equals compares airports position
        // by position.
        for (Airport airport : departureAirportGroup.getAirports()) {
            Airport airportCopy = new Airport(airport);
            mAirports.add(airportCopy);
        }
    }

    public DepartureAirportGroup() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public List<Airport> getAirports() {
        return mAirports;
    }

    public void setAirports(List<Airport> airports) {
        this.mAirports = airports;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DepartureAirportGroup that = (DepartureAirportGroup) o;

        if (mId != that.mId) return false;
        if (!mName.equals(that.mName)) return false;
        return mAirports.equals(that.mAirports);
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mName.hashCode();
        result = 31 * result + mAirports.hashCode();
        return result;
    }
}
