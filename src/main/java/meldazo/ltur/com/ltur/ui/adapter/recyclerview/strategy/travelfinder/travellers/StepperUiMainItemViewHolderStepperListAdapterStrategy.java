/*
 * Supplies the main-row cell of the stepper list. setViewHolder inflates
 * cell_travelfinder_stepper_main into a StepperUiMainItemViewHolder. bindUiItem later receives
 * that same holder, hands it the adapter listener and pushes the item into its generated binding.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.travellers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderStepperMainBinding;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.StepperListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.travellers.StepperUiMainItemViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

/**
 * class: StepperUiMainItemViewHolderStepperListAdapterStrategy
 * project: LTUR
 **/
public class StepperUiMainItemViewHolderStepperListAdapterStrategy implements StepperListAdapterStrategy
{
	@Override
	public void bindUiItem(final RecyclerView.ViewHolder holder, final BaseUiItemInterface object, StepperListAdapterListener listener)
	{
		// The cast only holds for holders made by this strategy's setViewHolder; any other holder
		// type throws ClassCastException.
		StepperUiMainItemViewHolder stepperUiMainItemViewHolder = (StepperUiMainItemViewHolder) holder;
		stepperUiMainItemViewHolder.setListener(listener);
		CellTravelfinderStepperMainBinding binding = stepperUiMainItemViewHolder.getCellTravelfinderStepperMainBinding();
		binding.setVariable(3, object);
		// Applies the binding immediately rather than on the next frame, so the recycled cell
		// never shows the previous item.
		binding.executePendingBindings();
	}

	@Override
	public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup parent)
	{
		// attachToRoot is false because RecyclerView attaches the view itself; parent is still
		// passed so the layout params resolve.
		View view = layoutInflater.inflate(R.layout.cell_travelfinder_stepper_main, parent, false);
		return new StepperUiMainItemViewHolder(view);
	}
}
