package meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.selection;

import android.view.View;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;

/**
 * Viewholder class for the selection (only checkbox) of the selection recyclerview.
 */
public class CheckBoxSelectionUiItemViewHolder extends SelectableViewHolder {

    /**
     * Instantiates a new viewholder.
     *
     * @param itemView holding the actual view.
     */
    public CheckBoxSelectionUiItemViewHolder(View itemView) {
        super(itemView);
        // Only the check box forwards clicks to the shared selection handling, so tapping
        // elsewhere in the cell does not toggle the selection.
        View mCheckButton = itemView.findViewById(R.id.cell_travelfinder_selection_check_box);
        mCheckButton.setOnClickListener(this);
    }
}
