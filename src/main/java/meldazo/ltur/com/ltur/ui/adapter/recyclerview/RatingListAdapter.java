/*
 * Adapter for rows that carry a rating control. It hands itself to the strategies as the rating
 * listener. When a row reports a new rating, it forwards the row's item, its position and the
 * rating to the selection listener, which also gets plain row selections.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.BaseListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.RatingSelectionUiItem;

public class RatingListAdapter<T extends BaseUiItemInterface>
        extends BaseListAdapter<T, RatingListAdapterListener>
        implements RatingListAdapterListener {

    /**
     * Used both for rating changes and, through the base class, for row selections.
     */
    private RatingListAdapterSelectionListener<T> mRatingListAdapterSelectionListener;

    public RatingListAdapter(SparseArray<? extends BaseListAdapterStrategy<RatingListAdapterListener>> adapterStrategyMap,
                             RatingListAdapterSelectionListener<T> ratingListAdapterSelectionListener) {
        super(adapterStrategyMap);
        mRatingListAdapterSelectionListener = ratingListAdapterSelectionListener;
    }

    @Override
    public void onRatingSelected(float rate, int position) {
        // The item is cast to RatingSelectionUiItem, so an item of another type at this position
        // throws.
        RatingSelectionUiItem uiItem = (RatingSelectionUiItem) mSearchUiBaseItemList.get(position);
        // The argument order changes here. The adapter receives the rate first, while the listener
        // gets item, position, then rate; a 4.5 rating on row 2 becomes onRatingSelected(item, 2,
        // 4.5f).
        mRatingListAdapterSelectionListener.onRatingSelected(uiItem, position, rate);
    }

    @Override
    protected ListAdapterSelectionListener<T> getListAdapterSelectionListener() {
        return mRatingListAdapterSelectionListener;
    }

    @Override
    protected RatingListAdapterListener getListAdapterListener() {
        return this;
    }
}
