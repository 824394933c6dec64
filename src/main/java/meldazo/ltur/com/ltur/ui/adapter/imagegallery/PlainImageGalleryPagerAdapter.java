/*
 * Image gallery pager adapter that keeps the base slide layout unchanged. Each slide shows only
 * its item's image, which is loaded when the item has a URL.
 */
package meldazo.ltur.com.ltur.ui.adapter.imagegallery;

import android.view.LayoutInflater;

import java.util.List;

import meldazo.ltur.com.ltur.ui.model.imagegallery.PlainImageGalleryUiItem;

public class PlainImageGalleryPagerAdapter extends ImageGalleryPagerAdapter<PlainImageGalleryUiItem> {
    public PlainImageGalleryPagerAdapter(List<PlainImageGalleryUiItem> dataList, LayoutInflater inflater) {
        super(dataList, inflater);
    }
}
