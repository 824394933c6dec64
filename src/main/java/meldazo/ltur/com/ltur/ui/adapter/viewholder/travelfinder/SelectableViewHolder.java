package meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;

/**
 * Makes the whole row clickable and reports selections to a ListAdapterListener; subclasses
 * overriding onClick must call super.
 */
public class SelectableViewHolder extends BaseViewHolder implements View.OnClickListener {

    private ListAdapterListener mListener;

    public SelectableViewHolder(View itemView) {
        super(itemView);

        // The row is made clickable explicitly so the listener registered on the next line fires
        // even on layouts that are not clickable by default.
        itemView.setClickable(true);
        itemView.setOnClickListener(this);
    }

    /**
     * Defines the adapter listener that handles the events on views in this view holder.
     *
     * @param listener as implemented {Listener} ListAdapterListener.
     */
    public void setListener(ListAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Override: Used to handle selection of views in the recycler list.
     *
     * @param view the clicked view.
     */
    @Override
    public void onClick(View view) {
        int selectedItemPosition = getAdapterPosition();

        // Announce - Selection of an item occurred. - {Listener} ListAdapterListener.
        if (mListener != null && RecyclerView.NO_POSITION != selectedItemPosition) {
            // The check uses the adapter position, but the listener receives the layout position.
            // The two can differ while adapter updates are pending.
            mListener.onItemSelected(view, getLayoutPosition());
            // Only set when a selection is reported; nothing here clears it, so deselecting other
            // rows is left to the listener or adapter.
            view.setSelected(true); // causes view to display differently representing as selected.
        }
    }
}
