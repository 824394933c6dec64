/*
 * Shows a vertical list of title and description items handed in through setupData, each bound by
 * HotelInfoUiItemViewHolderListAdapterStrategy. The list is read only while onCreateView sets up
 * the RecyclerView. setupData must therefore be called before the view is created, and later calls
 * do not change what is shown. The BaseObserverFragment data hooks and the selection callback take
 * no action.
 */
package meldazo.ltur.com.ltur.ui.fragment.productDetail;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.hotelinfo.HotelInfoUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.BasicViewType;
import meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class ProductDetailAttributesFragment extends BaseObserverFragment<Void>
    implements ListAdapterSelectionListener<TitleDescriptionUiItem> {

  /** Variable declaration */
  private List<TitleDescriptionUiItem> mTitleDescriptionUiItemList;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View rootView = inflater.inflate(R.layout.fragment_hotel_detail_info, container, false);

    setupRecyclerView(rootView, getContext());

    return rootView;
  }

  /** Public methods */
  public void setupData(List<TitleDescriptionUiItem> titleDescriptionUiItemList) {
    mTitleDescriptionUiItemList = titleDescriptionUiItemList;
  }

  /** Private methods **/
  private void setupRecyclerView(View view, Context context) {
    RecyclerView recyclerView =
        view.findViewById(R.id.fragment_hotel_detail_info_recycler_view);

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    ListAdapter<TitleDescriptionUiItem> mAdapter = new ListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);
    // On a null or empty list the method logs a warning and returns before setAdapter, so the
    // RecyclerView has no adapter and shows no rows; the adapter built just above is then
    // discarded.
    if (mTitleDescriptionUiItemList == null || mTitleDescriptionUiItemList.isEmpty()) {
      LturLogger.warning(getClass().getSimpleName(), "List of ui items for the adapter is empty or null.");
      return;
    }
    // Items are loaded into the adapter before it is attached, so the first layout already has
    // them.
    mAdapter.applySearchUiBaseItemList(mTitleDescriptionUiItemList);

    recyclerView.setAdapter(mAdapter);
  }

  /**
   * Only the ordinal of BasicViewType.TITLE_DESCRIPTION is registered, so items of any other view
   * type have no binding strategy here.
   */
  private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {

    SparseArray<ListAdapterStrategy> uiItemViewTypeOnBindViewHolderStrategyHashMap = new SparseArray<>();
    uiItemViewTypeOnBindViewHolderStrategyHashMap.put(
        BasicViewType.TITLE_DESCRIPTION.ordinal(),
        new HotelInfoUiItemViewHolderListAdapterStrategy());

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
   * BaseFragment
   **/
  @Override
  public String getToolbarTitle() {
    // The toolbar title comes from a string resource, so it follows the device language.
    return getString(R.string.productdetailpagevc_equipment);
  }

  @Override
  protected String getScreenName() {
    // Fixed screen identifier returned to BaseFragment.
    return "435_product_detailpage_informations";
  }

  /**
   * ListAdapterSelectionListener
   **/
  @Override
  public void onItemSelected(TitleDescriptionUiItem selectedItem) {

  }
}
