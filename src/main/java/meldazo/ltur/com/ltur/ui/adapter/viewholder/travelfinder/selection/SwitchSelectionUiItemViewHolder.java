/*
 * Builds a selection cell whose switch forwards its clicks to the click handling of
 * SelectableViewHolder, with this holder as the listener.
 */
package meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.selection;

import android.view.View;
import android.widget.Switch;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;

public class SwitchSelectionUiItemViewHolder extends SelectableViewHolder {
    public SwitchSelectionUiItemViewHolder(View itemView) {
        super(itemView);

        Switch mSwitch = itemView.findViewById(R.id.cell_switch_selection_switch);
        mSwitch.setOnClickListener(this);
    }
}
