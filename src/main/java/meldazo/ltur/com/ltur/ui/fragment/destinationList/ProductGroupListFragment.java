/*
 * Destination list whose rows are the offers group's child product groups rather than products,
 * with one ProductGroupListUiItem per child in a vertical list. A map icon in the toolbar passes
 * the whole offers group to the activity's ProductGroupListWorkflow. Taps on a row or on a gallery
 * recommendation are matched by identifier against the child groups of the offers or
 * recommendation group, and the match goes to the same workflow. Focus moves to the root view
 * before each of these actions and before a software back action.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist.ProductGroupListUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist.SectionHeaderUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductGroupListUiItem;
import meldazo.ltur.com.ltur.ui.model.destinationlist.SectionHeaderUiItem;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;
import meldazo.ltur.com.ltur.util.color.ColorUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.ProductGroupListWorkflow;

public class ProductGroupListFragment extends DestinationListFragment<BaseUiItemInterface, ListAdapterListener, ListAdapter<BaseUiItemInterface>> implements ListAdapterSelectionListener<BaseUiItemInterface> {
    public ProductGroupListFragment() {

    }

    /**
     * Maps each view-type id to the strategy that binds rows of that type. Both keys come from
     * fresh items, so the ids must match what real items report.
     */
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        int productGroupViewTypeIdentifier = (new ProductGroupListUiItem()).getViewTypeId();
        int sectionHeaderViewTypeIdentifier = (new SectionHeaderUiItem()).getViewTypeId();

        SparseArray<ListAdapterStrategy> onBindViewHolderViewHolderAdapterStrategyMap = new SparseArray<>();
        onBindViewHolderViewHolderAdapterStrategyMap.put(productGroupViewTypeIdentifier, new ProductGroupListUiItemViewHolderListAdapterStrategy());
        onBindViewHolderViewHolderAdapterStrategyMap.put(sectionHeaderViewTypeIdentifier, new SectionHeaderUiItemViewHolderListAdapterStrategy());

        return onBindViewHolderViewHolderAdapterStrategyMap;
    }

    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.map_view_menu);

        MenuItem mapMenuItem = toolbar.getMenu().findItem(R.id.menu_map);
        // The icon is tinted only when a context is attached, but the click listener is set either
        // way.
        if (getContext() != null) {
            ColorUtil.dyeMenuItemToWhite(getContext(), mapMenuItem);
        }
        mapMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                requestFocus();

                // The current workflow must be a ProductGroupListWorkflow, or this cast throws.
                ProductGroupListWorkflow currentWorkflow = (ProductGroupListWorkflow)getCurrentWorkflow(getActivity());
                currentWorkflow.onMapViewMenuItemClicked(mOffersProductGroup);

                return true;
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    protected List<BaseUiItemInterface> getCurrentUiItems() {
        List<BaseUiItemInterface> uiItems = new ArrayList<>();

        // One row per child group, kept in the group's order.
        for (ProductGroup productGroup : mOffersProductGroup.getProductGroups()) {
            uiItems.add(new ProductGroupListUiItem(productGroup));
        }

        return uiItems;
    }

    @Override
    protected ListAdapter<BaseUiItemInterface> createAdapter() {
        return new ListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);
    }

    @Override
    public void onItemSelected(BaseUiItemInterface item) {
        // Expects every selected item to be a ProductGroupListUiItem, the only kind
        // getCurrentUiItems creates.
        findClickedProductGroupAndHandleEvent(mOffersProductGroup, ((ProductGroupListUiItem)item).getIdentifier());
    }

    @Override
    public void onProductGroupClicked(RecommendationImageGalleryUiItem recommendation) {
        // Gallery taps are searched among the recommendation group's children, not among the
        // offers.
        findClickedProductGroupAndHandleEvent(mRecommendationProductGroup, recommendation.getId());
    }

    private void findClickedProductGroupAndHandleEvent(ProductGroup productGroup, String itemIdentifier) {
        // Focus moves first, so it changes even when no group matches.
        requestFocus();

        for (ProductGroup group : productGroup.getProductGroups()) {
            // The integer id is turned into text, so 17 becomes "17" for the comparison. The first
            // match is handled and the search stops.
            String identifier = Integer.toString(group.getIdentifier());

            if (identifier.equals(itemIdentifier)) {
                LturLogger.info(getClass().getName(), "Did select product group " + group.getDestinationTitle() + ".");
                handleClickedProductGroup(group);
                return;
            }
        }

        LturLogger.info(getClass().getName(), "Could not identify product group that was selected!");
    }

    private void handleClickedProductGroup(ProductGroup productGroup) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // A missing activity is logged and the tap is dropped.
            Log.wtf(getClass().getSimpleName(), "Activity is null after click on product group in the ui.");
            return;
        }

        ProductGroupListWorkflow currentWorkflow = (ProductGroupListWorkflow)getCurrentWorkflow(activity);
        currentWorkflow.onProductGroupClicked(productGroup);
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        // Focus moves to the root view before the base class handles the back action.
        requestFocus();

        super.onSoftwareBackActionInvoked();
    }

    @Override
    protected String getScreenName() {
        // A fixed screen name returned to the base class.
        return "400/410_product_group_list";
    }
}
