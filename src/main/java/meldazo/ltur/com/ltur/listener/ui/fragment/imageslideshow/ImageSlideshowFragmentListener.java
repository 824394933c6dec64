/*
 * Reports the slideshow's new current item by position only.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.imageslideshow;

public interface ImageSlideshowFragmentListener
{
	void onCurrentItemChanged(final int position);
}
