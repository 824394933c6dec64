/*
 * Holds one flight info icon view, looked up once in the constructor and exposed through
 * getImageView so the caller does all loading of the icon.
 */
package meldazo.ltur.com.ltur.ui.adapter.viewholder.flight;

import android.view.View;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;

public class FlightDetailViewHolder extends BaseViewHolder {
    private final AsynchronousImageView mImageView;

    public FlightDetailViewHolder(View itemView) {
        super(itemView);
        mImageView = itemView.findViewById(R.id.view_flight_inner_flight_info_icon);
    }

    public AsynchronousImageView getImageView() {
        return mImageView;
    }
}
