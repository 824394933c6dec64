/*
 * Delivers a loaded Bitmap together with its URL.
 */
package meldazo.ltur.com.ltur.listener.ui.custom;

import android.graphics.Bitmap;

import java.net.URL;

public interface AsynchronousImageViewListener
{
	void onImageLoaded(final URL url, final Bitmap image);
}
