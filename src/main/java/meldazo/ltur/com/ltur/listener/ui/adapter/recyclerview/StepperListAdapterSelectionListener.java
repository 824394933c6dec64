/*
 * Typed counterpart of the stepper callbacks: plus and minus clicks pass the item and its
 * position, alongside inherited selection.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public interface StepperListAdapterSelectionListener<T extends BaseUiItemInterface> extends ListAdapterSelectionListener<T>
{
	void onPlusClicked(final T uiItem, final int position);

	void onMinusClicked(final T uiItem, final int position);
}
