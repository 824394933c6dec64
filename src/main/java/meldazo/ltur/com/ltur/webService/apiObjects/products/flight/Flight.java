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
        // Both legs must be non-null; a flight with no inbound leg throws here, since the
        // FlightInformation copy reads from its argument.
        mOutbound = new FlightInformation(flight.getOutbound());
        mInbound = new FlightInformation(flight.getInbound());
    }

    public Flight() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Flight flight = (Flight) o;

        // No null checks, so a flight missing either leg throws NullPointerException in equals and
        // hashCode.
        if (!mOutbound.equals(flight.mOutbound)) return false;
        return mInbound.equals(flight.mInbound);
    }

    @Override
    public int hashCode() {
        int result = mOutbound.hashCode();
        result = 31 * result + mInbound.hashCode();
        return result;
    }
}
