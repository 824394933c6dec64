/*
 * Reports selection and deselection of an S item, also passing the dialog fragment, typed as a
 * BaseSingleSelectionListDialogFragment of the same S.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.dialogfragment;

import meldazo.ltur.com.ltur.ui.dialogfragment.BaseSingleSelectionListDialogFragment;

public interface BaseSingleSelectionListDialogFragmentListener<T extends BaseSingleSelectionListDialogFragment<S>, S>
{
	void onItemSelected(final T baseSingleSelectionListDialogFragment, final S uiItem);

	void onItemDeselected(final T baseSingleSelectionListDialogFragment, final S uiItem);
}
