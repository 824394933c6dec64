/*
 * Shows a hotel title above a vertical, divided list of rating detail items, whose rows are bound
 * by a ListAdapter that picks a strategy per view type. Data arrives through setupRatingDetails,
 * which only stores it and should run before onCreateView, or through refreshRatingDetails, which
 * also pushes it into an existing list, title and toolbar. Tapping a row comes back through
 * onItemSelected and flips the selection flag of selectable items. The Void observer callbacks are
 * inherited hooks left empty.
 */
package meldazo.ltur.com.ltur.ui.fragment.rating;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.rating.CategoryRatingDetailUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.rating.SingleHeaderRatingDetailUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.rating.TotalHeaderRatingDetailUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;
import meldazo.ltur.com.ltur.ui.model.rating.RatingUiItemViewType;
import meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class RatingDetailFragment extends BaseObserverFragment<Void> implements ListAdapterSelectionListener<RatingDetailUiItem> {

    /**
     * Null until setupRatingDetails runs; the list setup and refresh both read it.
     */
    private List<RatingDetailUiItem> mRatingDetailUiItems;
    private ListAdapter<RatingDetailUiItem> mRatingListAdapter;
    private TextView mHotelTitleTextView;
    private String mToolbarTitle;
    private String mRatingTitle;
    private RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_holiday_check_rating_detail, container, false);
        mHotelTitleTextView = view.findViewById(R.id.fragment_holiday_check_rating_detail_title);
        // Uses whatever title setupRatingDetails stored, so it is null if setup had not run yet.
        mHotelTitleTextView.setText(mRatingTitle);
        Context context = getContext();
        // Without a context the list is never built, mRecyclerView stays null and later refreshes
        // update only the title and toolbar.
        if(context != null)
            setupRecyclerView(view, context);
        else
            LturLogger.warning(getClass().getSimpleName(), "Cannot perform recycler view setup since context is null!");
        return view;
    }

    /**
     * Only stores the values; nothing on screen changes, so use refreshRatingDetails once the view
     * exists.
     */
    public void setupRatingDetails(List<RatingDetailUiItem> ratingDetailUiItems, String toolbarTitle, String hotelTitle) {
        mRatingDetailUiItems = ratingDetailUiItems;
        mToolbarTitle = toolbarTitle;
        mRatingTitle = hotelTitle;
    }

    public void refreshRatingDetails(List<RatingDetailUiItem> ratingDetailUiItems, String toolbarTitle, String hotelTitle) {
        setupRatingDetails(ratingDetailUiItems, toolbarTitle, hotelTitle);
        // mRecyclerView and mRatingListAdapter are assigned together in setupRecyclerView, so a
        // non-null view here means the adapter exists too.
        if(null != mRecyclerView) {
            mRatingListAdapter.applySearchUiBaseItemList(mRatingDetailUiItems);
            // The adapter is left unattached when the first list was null or empty, so the first
            // non-empty refresh attaches it here.
            if(null == mRecyclerView.getAdapter())
                mRecyclerView.setAdapter(mRatingListAdapter);
            // Rebinds every row, since the whole list may have been replaced.
            mRatingListAdapter.notifyDataSetChanged();
        }
        if(null != mHotelTitleTextView)
            mHotelTitleTextView.setText(hotelTitle);
        setToolbarTitle(toolbarTitle);
    }

    private void setupRecyclerView(@NonNull View view, @NonNull Context context) {
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);

        // The view is found before the adapter is created, and both always end up assigned
        // together.
        mRecyclerView = view.findViewById(R.id.fragment_holiday_check_rating_detail_recycler_view);
        mRecyclerView.addItemDecoration(itemDecorator);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // Passing this makes row taps call onItemSelected.
        mRatingListAdapter = new ListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);
        // With a null or empty list the adapter stays detached; refreshRatingDetails attaches it
        // later.
        if(null != mRatingDetailUiItems && !mRatingDetailUiItems.isEmpty()) {
            mRatingListAdapter.applySearchUiBaseItemList(mRatingDetailUiItems);
            mRecyclerView.setAdapter(mRatingListAdapter);
        }else {
            LturLogger.error(getClass().getSimpleName(), "RecyclerView setup failed! Ui item list is empty or null!");
        }
    }

    /**
     * Keys are RatingUiItemViewType ordinals, so a row whose view type is TOTAL_HEADER's ordinal
     * is bound by the total-header strategy; a view type outside these three has no entry.
     */
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        SparseArray<ListAdapterStrategy> adapterOnBindViewHolderStrategyMap = new SparseArray<>();
        adapterOnBindViewHolderStrategyMap.put(RatingUiItemViewType.TOTAL_HEADER.ordinal(), new TotalHeaderRatingDetailUiItemViewHolderListAdapterStrategy());
        adapterOnBindViewHolderStrategyMap.put(RatingUiItemViewType.SINGLE_HEADER.ordinal(), new SingleHeaderRatingDetailUiItemViewHolderListAdapterStrategy());
        adapterOnBindViewHolderStrategyMap.put(RatingUiItemViewType.CATEGORY.ordinal(), new CategoryRatingDetailUiItemViewHolderListAdapterStrategy());
        return adapterOnBindViewHolderStrategyMap;
    }

    /**
     * This fragment takes its data from setupRatingDetails and refreshRatingDetails instead, so
     * the four observer callbacks do nothing.
     */
    @Override
    public void loadData(List<Void> data) {

    }

    @Override
    public void loadData(Void data) {

    }

    @Override
    public void refreshData(List<Void> data) {

    }

    @Override
    public void refreshData(Void data) {

    }

    @Override
    public void onItemSelected(RatingDetailUiItem uiItem) {
        // Only SelectableRatingDetailUiItem rows with isSelectable true toggle; for example, a
        // selected row becomes unselected and the next tap selects it again. Any other item is
        // ignored.
        if(uiItem instanceof SelectableRatingDetailUiItem) {
            SelectableRatingDetailUiItem selectableRatingDetailUiItem = (SelectableRatingDetailUiItem) uiItem;
            if(uiItem.isSelectable()) {
                selectableRatingDetailUiItem.setSelected(!selectableRatingDetailUiItem.isSelected());
            }
        }
    }

    @Override
    public String getToolbarTitle() {
        // Null until setupRatingDetails or refreshRatingDetails has supplied a title.
        return mToolbarTitle;
    }
}
