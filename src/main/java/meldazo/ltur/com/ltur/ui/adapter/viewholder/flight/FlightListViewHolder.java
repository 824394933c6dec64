/*
 * Flight list row whose outbound section, inbound section and book-now button each report a tap,
 * with the row's current adapter position, to one FlightListViewHolderListener. The three click
 * handlers are attached once in the constructor and read the listener field only when a tap
 * happens. This lets setFlightListViewHolderListener be called after construction or again on
 * rebinding, and until it is set taps do nothing. Data binding of the row view comes from
 * BaseViewHolder.
 */
package meldazo.ltur.com.ltur.ui.adapter.viewholder.flight;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.viewholder.FlightListViewHolderListener;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;

public class FlightListViewHolder extends BaseViewHolder {

    private FlightListViewHolderListener mFlightListViewHolderListener;


    public FlightListViewHolder(View itemView) {
        super(itemView);

        // These layouts are local variables, needed only while the listeners are attached.
        ConstraintLayout mOutboundLayout =
                itemView.findViewById(R.id.cell_flight_view_flight_inner_outbound);
        ConstraintLayout mInboundLayout =
                itemView.findViewById(R.id.cell_flight_view_flight_inner_inbound);
        RelativeLayout mButtonLayout =
                itemView.findViewById(R.id.cell_flight_view_flight_inner_button);

        mOutboundLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is unbound or its item is being removed, and the check keeps -1 from
                        // reaching the listener.
                        int selectedIndex = getAdapterPosition();
                        if (mFlightListViewHolderListener != null &&
                                selectedIndex != RecyclerView.NO_POSITION) {
                            // The tapped section view is passed rather than the whole row.
                            mFlightListViewHolderListener.onOutboundViewClicked(view, selectedIndex);

                        }
                    }
                }
        );

        // Same guard as the outbound handler, reporting through onInboundViewClicked instead.
        mInboundLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int selectedIndex = getAdapterPosition();
                        if (mFlightListViewHolderListener != null &&
                                selectedIndex != RecyclerView.NO_POSITION) {
                            mFlightListViewHolderListener.onInboundViewClicked(view,
                                                                               selectedIndex);
                        }
                    }
                }
        );

        // Same guard again, reporting through onBookNowButtonClicked.
        mButtonLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int selectedIndex = getAdapterPosition();
                        if (mFlightListViewHolderListener != null &&
                                selectedIndex != RecyclerView.NO_POSITION) {
                            mFlightListViewHolderListener.onBookNowButtonClicked(view,
                                                                                 selectedIndex);

                        }
                    }
                }
        );

    }

    /**
     * Sets the listener that handles the events on views in this view holder.
     * @param flightListViewHolderListener the listener to handle the events.
     */
    public void setFlightListViewHolderListener(FlightListViewHolderListener
                                                        flightListViewHolderListener) {
        // The field is read on each tap, so a new listener takes effect on the next tap without
        // reattaching handlers, and null silences all three.
        mFlightListViewHolderListener = flightListViewHolderListener;
    }

}
