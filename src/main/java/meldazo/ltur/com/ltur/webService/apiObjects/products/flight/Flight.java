package meldazo.ltur.com.ltur.webService.apiObjects.products.flight;

import com.google.gson.annotations.SerializedName;

public class Flight {
    @SerializedName("outbound")
    private FlightInformation mOutbound;

    @SerializedName("inbound")
    private FlightInformation mInbound;
    //--------------------------------------------------------------------------------------
    //<editor-fold desc="Getter and Setter">
    public FlightInformation getOutbound() {
        return mOutbound;
    }

    public void setOutbound(FlightInformation outbound) {
        this.mOutbound = outbound;
    }

    public FlightInformation getInbound() {
        return mInbound;
    }

    public void setInbound(FlightInformation inbound) {
        this.mInbound = inbound;
    }
    //</editor-fold>
    //--------------------------------------------------------------------------------------

    public Flight(Flight flight) {
        // The outbound leg must be non-null, since the FlightInformation copy reads from its
        // argument; a missing inbound leg stays null.
        mOutbound = new FlightInformation(flight.getOutbound());
        mInbound = flight.getInbound() != null ? new FlightInformation(flight.getInbound()) : null;
    }

    public Flight() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Flight flight = (Flight) o;

        // No null check on the outbound leg, so a flight missing it throws NullPointerException in
        // equals and hashCode.
        if (!mOutbound.equals(flight.mOutbound)) return false;
        return mInbound != null ? mInbound.equals(flight.mInbound) : flight.mInbound == null;
    }

    @Override
    public int hashCode() {
        int result = mOutbound.hashCode();
        result = 31 * result + (mInbound != null ? mInbound.hashCode() : 0);
        return result;
    }
}
