/*
 * Shows a preview of hotel attributes, sized to the number of rows that fit in the list's measured
 * height. setupData removes nameless attributes from the hotel and its room, then builds the list
 * if the view already exists. onCreateView builds it if a hotel was already given, so setupData
 * and view creation may come in either order. The adapter is attached from a pre-draw listener
 * once the height is known, and UiItemFactory creates items capped at the derived count.
 */
package meldazo.ltur.com.ltur.ui.fragment.productDetail;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ImageTextUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.BasicViewType;
import meldazo.ltur.com.ltur.ui.model.ImageTextUiItem;
import meldazo.ltur.com.ltur.ui.model.factory.UiItemFactory;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Hotel;

public class ProductDetailAttributesPreviewFragment extends BaseObserverFragment<Void>
        implements ListAdapterSelectionListener<ImageTextUiItem> {

    private RecyclerView mRecyclerView;

    /**
     * The caller's Hotel object; setupData changes its attribute lists in place rather than
     * working on a copy.
     */
    private Hotel mHotel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_hotel_detail_attributes_preview, container, false);

        mRecyclerView = rootView.findViewById(R.id.fragment_hotel_detail_attributes_preview_recycler_view);

        if (mHotel != null) {
            setupRecyclerView(mHotel, getContext());
        }

        return rootView;
    }

    public void setupData(Hotel hotel) {
        mHotel = hotel;
        // Drop attributes without a name from the hotel and its room
        for (int i = 0; i < mHotel.getAttributes().size(); i++) {
            if (mHotel.getAttributes().get(i).getName() == null) {
                mHotel.getAttributes().remove(i);
                i--;
            }
        }
        // getRoom() is dereferenced without a check, so the hotel passed in must have a room.
        for (int i = 0; i < mHotel.getRoom().getAttributes().size(); i++) {
            if (mHotel.getRoom().getAttributes().get(i).getName() == null) {
                mHotel.getRoom().getAttributes().remove(i);
                i--;
            }
        }

        // A non-null view means onCreateView has run and mRecyclerView is set.
        if (getView() != null) {
            setupRecyclerView(mHotel, getContext());
        }
    }

    /** Private methods **/
    private void setupRecyclerView(Hotel hotel, Context context) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        final ListAdapter<ImageTextUiItem> adapter =
                new ListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);

        // getDimension returns pixels as a float; the cast drops the fraction.
        final int mCellHeight = (int) context.getResources().getDimension(R.dimen.cell_hotel_attributes_preview_height);

        // The adapter is set once the list is measured, so the number of cells fits its height
        mRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Pre-draw fires before every frame; the null-adapter check makes items get
                // computed and the adapter attached only on the first pass. A second listener from
                // another setupRecyclerView call finds the adapter set and does nothing.
                if (mRecyclerView.getAdapter() == null) {
                    int listHeight = mRecyclerView.getMeasuredHeight();

                    // One row is subtracted from the rows that fit: a 500 px list with 100 px
                    // cells gives 500 / 100 - 1 = 4 items.
                    int maxItems = (listHeight / mCellHeight) - 1;

                    LturLogger.debug(getClass().getSimpleName(), "Determined maximum number of cells: " + maxItems);
                    List<ImageTextUiItem> uiItemList = UiItemFactory.createImageTextUiItems(hotel, maxItems);
                    adapter.applySearchUiBaseItemList(uiItemList);

                    mRecyclerView.setAdapter(adapter);
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });

    }

    /**
     * Only the ordinal of BasicViewType.IMAGE_AND_TEXT is registered, matching the ImageTextUiItem
     * entries the factory creates.
     */
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {

        SparseArray<ListAdapterStrategy> uiItemViewTypeOnBindViewHolderStrategyHashMap = new SparseArray<>();
        uiItemViewTypeOnBindViewHolderStrategyHashMap.put(
                BasicViewType.IMAGE_AND_TEXT.ordinal(),
                new ImageTextUiItemViewHolderListAdapterStrategy());

        return uiItemViewTypeOnBindViewHolderStrategyHashMap;
    }

    /**
     * BaseObserverFragment
     **/
    @Override
    public void loadData(List<Void> dataList) {

    }

    @Override
    public void loadData(Void data) {

    }

    @Override
    public void refreshData(List<Void> dataList) {

    }

    @Override
    public void refreshData(Void data) {

    }


    /**
     * ListAdapterSelectionListener
     **/
    @Override
    public void onItemSelected(ImageTextUiItem selectedItem) {

    }


}
