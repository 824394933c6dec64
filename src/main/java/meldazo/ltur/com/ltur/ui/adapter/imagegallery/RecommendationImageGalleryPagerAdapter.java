/*
 * Adds recommendation details to the gallery slides. After the base class inflates a slide and
 * loads its image, the overlay is shown and the subtitle, headline, description, price and
 * currency text views are filled. The subtitle and description views are hidden when their values
 * are null or empty. The headline, price and currency views are always shown.
 */
package meldazo.ltur.com.ltur.ui.adapter.imagegallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;

public class RecommendationImageGalleryPagerAdapter extends ImageGalleryPagerAdapter<RecommendationImageGalleryUiItem> {

    public RecommendationImageGalleryPagerAdapter(List<RecommendationImageGalleryUiItem> dataList, LayoutInflater inflater) {
        super(dataList, inflater);
    }

    @Override
    protected View inflateViewForUiItem(LayoutInflater inflater, ViewGroup container, RecommendationImageGalleryUiItem uiItem) {
        View resultView = super.inflateViewForUiItem(inflater, container, uiItem);
        // Made visible for every recommendation slide; the base class never touches the overlay
        // view.
        resultView.findViewById(R.id.slider_item_overlay).setVisibility(View.VISIBLE);

        if (uiItem.getSubtitle() != null && !uiItem.getSubtitle().isEmpty()) {
            setupTextView(resultView, R.id.slider_item_type, View.VISIBLE, uiItem.getSubtitle());
        } else {
            setupTextView(resultView, R.id.slider_item_type, View.GONE, "");
        }

        setupTextView(resultView, R.id.slider_item_headline, View.VISIBLE, uiItem.getTitle());

        if (uiItem.getDescription() != null && !uiItem.getDescription().isEmpty()) {
            setupTextView(resultView, R.id.slider_item_text_below_headline, View.VISIBLE, uiItem.getDescription());
        } else {
            // When the description is hidden, its own null or empty value is still passed through
            // as the text.
            setupTextView(resultView, R.id.slider_item_text_below_headline, View.GONE, uiItem.getDescription());
        }

        // The integer price is turned into decimal text first, so 129 becomes "129". This selects
        // the String overload; passing the int directly would pick the resource-id overload.
        setupTextView(resultView, R.id.price_tag_price, View.VISIBLE, Integer.toString(uiItem.getPrice()));
        setupTextView(resultView, R.id.price_tag_currency, View.VISIBLE, uiItem.getCurrency());

        return resultView;
    }

    private void setupTextView(View view, int viewId, int visibility, int textResId) {
        final TextView textView = view.findViewById(viewId);
        textView.setVisibility(visibility);
        textView.setText(textResId);
    }

    private void setupTextView(View view, int viewId, int visibility, String textValue) {
        final TextView textView = view.findViewById(viewId);
        textView.setVisibility(visibility);
        textView.setText(textValue);
    }
}
