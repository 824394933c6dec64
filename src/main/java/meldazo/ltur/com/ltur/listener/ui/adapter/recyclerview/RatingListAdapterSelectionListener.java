/*
 * Adds a rating callback to typed selection; its item is fixed to RatingSelectionUiItem rather
 * than T, with position before the float rating.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.RatingSelectionUiItem;

public interface RatingListAdapterSelectionListener<T extends BaseUiItemInterface> extends ListAdapterSelectionListener<T>
{
	void onRatingSelected(final RatingSelectionUiItem uiItem, final int position, final float rating);
}
