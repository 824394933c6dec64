/*
 * Adds plus and minus click callbacks, each by View and position, to plain item selection.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import android.view.View;

public interface StepperListAdapterListener extends ListAdapterListener
{
	void onPlusClicked(final View clickedView, final int position);

	void onMinusClicked(final View clickedView, final int position);
}
