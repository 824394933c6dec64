/*
 * Single callback receiving the TeaserProduct that was clicked.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.home;

import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;

public interface HomeContentFragmentListener
{
	void onTeaserProductClicked(final TeaserProduct teaserProduct);
}
