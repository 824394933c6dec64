/*
 * Supplies the sub-row cell of the stepper list. setViewHolder inflates
 * cell_travelfinder_stepper_sub into a StepperUiSubItemViewHolder. bindUiItem later gets that
 * holder back, gives it the listener, then writes the item into its generated binding.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.travellers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderStepperSubBinding;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.StepperListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.travellers.StepperUiSubItemViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

/**
 * class: StepperUiSubItemViewHolderStepperListAdapterStrategy
 * project: LTUR
 **/
public class StepperUiSubItemViewHolderStepperListAdapterStrategy implements StepperListAdapterStrategy
{
	@Override
	public void bindUiItem(final RecyclerView.ViewHolder holder, final BaseUiItemInterface object, StepperListAdapterListener listener)
	{
		// The cast only holds for holders produced by this strategy's setViewHolder; anything else
		// throws ClassCastException.
		StepperUiSubItemViewHolder stepperUiItemViewHolder = (StepperUiSubItemViewHolder) holder;
		stepperUiItemViewHolder.setListener(listener);
		CellTravelfinderStepperSubBinding binding = stepperUiItemViewHolder.getCellTravelfinderStepperSubBinding();
		binding.setVariable(3, object);
		// Runs pending bindings now, so the cell is filled with this item before RecyclerView
		// measures it.
		binding.executePendingBindings();
	}

	@Override
	public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup parent)
	{
		// attachToRoot is false since RecyclerView adds the view to the parent itself.
		View view = layoutInflater.inflate(R.layout.cell_travelfinder_stepper_sub, parent, false);
		return new StepperUiSubItemViewHolder(view);
	}
}
