package meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.travellers;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderStepperSubBinding;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * ViewHolder for traveller in travelFinder.
 */
public class StepperUiSubItemViewHolder extends RecyclerView.ViewHolder {

    // Databinding object
    private CellTravelfinderStepperSubBinding mCellTravelfinderStepperSubBinding;
    /**
     * Stays null until the adapter calls setListener. Every click handler checks it through
     * isClickValid.
     */
    private StepperListAdapterListener mListener;

    /**
     * Instantiates a new ViewHolder.
     *
     * @param itemView created by the adapter for this viewHolder.
     */
    public StepperUiSubItemViewHolder(View itemView) {
        super(itemView);
        // Databinding
        mCellTravelfinderStepperSubBinding = DataBindingUtil.bind(itemView);

        // Make the item view itself clickable for the selection
        itemView.setClickable(true);

        // ClickListener for the full item
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSelection(view);
            }
        });

        // ClickListener for the step down button
        View stepDown = itemView.findViewById(R.id.step_down);
        stepDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleStepDown(view);
            }
        });

        // ClickListener for the step up button
        View stepUp = itemView.findViewById(R.id.step_up);
        stepUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleStepUp(view);
            }
        });
    }

    // --------------- clickListener -----------------------------------------------------

    /**
     * Handles the selection of the item and its highlighting.
     *
     * @param view which was selected.
     */
    private void handleSelection(View view) {
        if (isClickValid()) {
            // The listener is informed before the view is marked as selected. Clearing the
            // highlight of the other items is left to the listener.
            mListener.onItemSelected(view, getLayoutPosition());
            view.setSelected(true);
        }
    }

    /**
     * @param view of the down-button
     */
    private void handleStepDown(View view) {
        if (isClickValid()) {
            // The layout position is passed on, while the validity check relies on the adapter
            // position. The two can differ while layout changes are still pending.
            mListener.onMinusClicked(view, getLayoutPosition());
        }
    }

    /**
     * @param view of the up-button
     */
    private void handleStepUp(View view) {
        if (isClickValid()) {
            mListener.onPlusClicked(view, getLayoutPosition());
        }
    }

    /**
     * Checks if click is valid. Meaning the listener is initialised and the view
     * is not a stale object.
     *
     * @return true for valid click
     */
    private boolean isClickValid() {
        // Getting the adapter position of this view
        final int viewAdapterPosition = getAdapterPosition();
        // Checking if the listener is null
        final boolean wasListenerSet = (null != mListener);

        // A missing listener is only logged. The click is then silently ignored.
        if (!wasListenerSet) {
            LturLogger.debug(getClass().getName(), "No listener was set previously.");
        }
        // We need to check if the view which has been clicked is a valid and active view
        return wasListenerSet && View.NO_ID != viewAdapterPosition;
    }

    // --------------- GETTER AND SETTER -------------------------------------------------

    public CellTravelfinderStepperSubBinding getCellTravelfinderStepperSubBinding() {
        return mCellTravelfinderStepperSubBinding;
    }

    /**
     * @param listener which will take over further handling.
     */
    public void setListener(StepperListAdapterListener listener) {
        this.mListener = listener;
    }
}
