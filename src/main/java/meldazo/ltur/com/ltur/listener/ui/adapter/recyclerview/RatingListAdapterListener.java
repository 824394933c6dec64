/*
 * Adds a rating callback that passes the float rating and the row position.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

public interface RatingListAdapterListener extends ListAdapterListener
{
	void onRatingSelected(final float rating, final int position);
}
