/*
 * Base fragment for a destination screen with an optional recommendation image gallery, a section
 * header, a travel-finder button and a RecyclerView whose layout manager, adapter and items come
 * from a subclass. Data arrives through setupDestinationList before the view exists, or through
 * refreshData from the observer base class. Both store the recommendation and offers product
 * groups. onCreateView, or refreshData once the adapter exists, turns those groups into gallery
 * items and list items. Taps on gallery products, list rows and the travel-finder button are
 * matched against the stored groups and passed to the activity's current DestinationListWorkflow.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.RecommendationImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.BaseListAdapter;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.imagegallery.RecommendationImageGalleryFragment;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.util.imageGallery.ImageGalleryUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.DestinationListWorkflow;

/**
 * T is the row item type, K the adapter's listener type and E an adapter built over both, so each
 * subclass fixes all three together.
 */
public abstract class DestinationListFragment<T extends BaseUiItemInterface, K extends ListAdapterListener, E extends BaseListAdapter<T, K>> extends BaseObserverFragment<FlowRootProductGroup> implements RecommendationImageGalleryFragmentListener, View.OnClickListener {
    /**
     * Stays null until setupRecyclerView runs, and refreshData treats null as "view not built
     * yet".
     */
    protected E mAdapter = null;

    /**
     * Filled by setupDestinationList or refreshData, and read each time gallery or list items are
     * rebuilt.
     */
    protected ProductGroup mRecommendationProductGroup;
    protected ProductGroup mOffersProductGroup;
    /**
     * Only setupDestinationList sets the title, because refreshData leaves it unchanged.
     */
    protected String mTitle;

    protected RecyclerView mRecyclerView;
    protected NestedScrollView mNestedScrollView;
    protected TextView mSectionHeaderTextView;
    protected Button mTravelFinderButton;

    private RecommendationImageGalleryFragment mRecommendationImageGalleryFragment;
    private FrameLayout mImageGalleryContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is not used, because this fragment inflates its own
        // layout below.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_destination_list, container, false);

        mNestedScrollView = view.findViewById(R.id.destination_list_nested_scroll_view);

        mSectionHeaderTextView = view.findViewById(R.id.destination_list_separator_text);
        // The header only picks up a title stored before the view is created, since a later
        // setupDestinationList call does not touch the view.
        if (mTitle != null) {
            mSectionHeaderTextView.setText(mTitle);
        }

        mTravelFinderButton = view.findViewById(R.id.destination_list_travel_finder_button);
        mTravelFinderButton.setOnClickListener(this);

        // Without an attached context the button keeps the text from the layout, and refreshData
        // sets it later.
        if (getContext() != null) {
            setTravelFinderButtonTitle(getContext());
        }

        mImageGalleryContainer = view.findViewById(R.id.fragment_destination_list_image_gallery_container);
        // The gallery is a child fragment declared in the layout. When it cannot be found this is
        // only logged, and view creation continues.
        mRecommendationImageGalleryFragment = (RecommendationImageGalleryFragment) getChildFragmentManager().findFragmentById(R.id.destination_list_featured_fragment);
        if (mRecommendationImageGalleryFragment != null) {
            mRecommendationImageGalleryFragment.setImageGalleryFragmentListener(this);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while setting ImageGalleryFragmentListener");
        }

        // The gallery is filled before setupRecyclerView creates the adapter. Only after that does
        // refreshData stop returning early.
        setupImageGalleryItems();
        setupRecyclerView(view);

        // The binding is used only to run pending bindings at once, and the view is returned
        // whether or not binding succeeds.
        ViewDataBinding binding = DataBindingUtil.bind(view);

        if (binding != null) {
            binding.executePendingBindings();
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while executing pending bindings");
        }

        return view;
    }

    private void setTravelFinderButtonTitle(Context context) {
        // The button label is built from the travel-finder model held by the shared
        // WorkflowContext, not from this fragment's product groups.
        TravelFinderModel travelFinderModel = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class).getTravelFinderModel();
        mTravelFinderButton.setText(StringUtil.createTravelFinderString(travelFinderModel, context));
    }

    /**
     * The container is hidden when there is no recommendation group, or when the utility returns
     * null instead of a list.
     */
    private void setupImageGalleryItems() {
        List<RecommendationImageGalleryUiItem> recommendationUiItems = null;

        if (mRecommendationProductGroup != null) {
            recommendationUiItems = ImageGalleryUtil.createRecommendationImageGalleryUiItems(mRecommendationProductGroup, getContext());
        }

        if (recommendationUiItems == null) {
            mImageGalleryContainer.setVisibility(View.GONE);
            return;
        }

        mRecommendationImageGalleryFragment.setupItemList(recommendationUiItems);
    }

    /**
     * Subclasses may override this but must call it first, because it assigns mRecyclerView and
     * mAdapter.
     */
    protected void setupRecyclerView(View view) {
        mRecyclerView = view.findViewById(R.id.destination_list_recycler_view);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setNestedScrollingEnabled(true);

        mAdapter = createAdapter();
        // The subclasses read mOffersProductGroup in getCurrentUiItems, so it must be set before
        // the view is created.
        mAdapter.applySearchUiBaseItemList(getCurrentUiItems());

        mRecyclerView.setAdapter(mAdapter);
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();
    protected abstract E createAdapter();
    protected abstract List<T> getCurrentUiItems();

    /**
     * Only stores values and updates no view, so call it before the fragment's view is created.
     */
    public void setupDestinationList(ProductGroup recommendationProductGroup, ProductGroup offersProductGroup, String title) {
        mRecommendationProductGroup = recommendationProductGroup;
        mOffersProductGroup = offersProductGroup;
        mTitle = title;
    }

    @Override
    public void refreshData(FlowRootProductGroup data) {
        LturLogger.debug(getClass().getSimpleName(), "Refresh data was called with data: " + data);

        // data must not be null, because both groups are read from it before any check.
        mRecommendationProductGroup = data.getRecommendationsProductGroup();
        mOffersProductGroup = data.getOffersProductGroup();

        // Before the view exists the values are only stored; onCreateView applies them.
        if (mAdapter == null) {
            return;
        }

        // After the view exists, the gallery, the list and the button label are rebuilt from the
        // new groups.
        setupImageGalleryItems();
        mAdapter.applySearchUiBaseItemList(getCurrentUiItems());

        if (getContext() != null) {
            setTravelFinderButtonTitle(getContext());
        }
    }

    @Override
    public void refreshData(List<FlowRootProductGroup> data) {
        // not used at the moment
    }

    @Override
    public void loadData(FlowRootProductGroup data) {
        // not used at the moment
    }

    @Override
    public void loadData(List<FlowRootProductGroup> data) {
        // not used at the moment
    }

    @Override
    public void onProductClicked(RecommendationImageGalleryUiItem recommendation) {
        // The gallery item's id is looked up only among the recommendation group's products.
        findClickedProductAndHandleEvent(mRecommendationProductGroup, recommendation.getId());
    }

    /**
     * productGroup must not be null. When no product matches, the tap is only logged.
     */
    protected void findClickedProductAndHandleEvent(ProductGroup productGroup, String itemIdentifier) {
        List<Product> products = productGroup.getProducts();
        Product product = findProduct(products, itemIdentifier);
        if (product != null) {
            LturLogger.info(getClass().getName(), "Did select product " + product.getHotel().getName() + ".");
            handleClickedProduct(product);
        } else {
            LturLogger.info(getClass().getName(), "Could not identify product that was selected!");
        }
    }

    /**
     * Moves the focus to the fragment's root view.
     */
    protected void requestFocus() {
        View view = getView();
        if (view == null) {
            return;
        }

        // Without focusable-in-touch-mode the root view would not take focus while the user is
        // touching the screen.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    protected void handleClickedProduct(Product product) {
        requestFocus();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            LturLogger.error(getClass().getSimpleName(), "Activity is null after click event in the ui.");
            return;
        }

        // The activity's current workflow must be a DestinationListWorkflow, or this cast throws.
        DestinationListWorkflow currentWorkflow = (DestinationListWorkflow) getCurrentWorkflow(activity);
        currentWorkflow.onProductClicked(product);
    }

    protected Product findProduct(List<Product> products, String identifier) {
        for (Product product : products) {
            // Identifiers are compared as strings, so a numeric identifier 42 matches "42". The
            // first match is returned, and no match gives null.
            if (String.valueOf(product.getIdentifier()).equals(identifier)) {
                return product;
            }
        }

        return null;
    }

    /**
     * Same string matching as findProduct, but returns the position of the first match, or -1 when
     * none matches.
     */
    protected int findProductIndex(List<Product> products, String identifier) {
        for (int i = 0; i < products.size(); i++) {
            if (String.valueOf(products.get(i).getIdentifier()).equals(identifier)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public String getToolbarTitle() {
        return mTitle;
    }

    /**
     * Only the travel-finder button registers this listener, so any click here opens the travel
     * finder.
     */
    @Override
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LturLogger.error(getClass().getSimpleName(), "Activity is null after click event in the ui.");
            return;
        }

        DestinationListWorkflow currentWorkflow = (DestinationListWorkflow) getCurrentWorkflow(activity);
        currentWorkflow.openTravelFinder();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
