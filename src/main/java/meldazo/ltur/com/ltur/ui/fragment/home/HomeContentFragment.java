/*
 * Shows one home-screen tab as a vertical stack of child fragments, one per teaser that has
 * products, each either an image gallery or a product list. On attach it reuses teasers it already
 * holds, or fetches them through a teaser request handler using the current settings context and
 * the screen state set beforehand. A successful fetch stores the teasers in the shared list, and
 * the layout is then built through the UI event queue. Clicks from the children are matched back
 * to a teaser product in that same list and passed up to the registered home content listener.
 */
package meldazo.ltur.com.ltur.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.BaseFragmentLayoutListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.home.HomeContentFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.RecommendationImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.teaser.TeaserProductListFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.teaser.TeaserRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManager;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.TeaserProductListFragment;
import meldazo.ltur.com.ltur.ui.fragment.imagegallery.RecommendationImageGalleryFragment;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.imageGallery.ImageGalleryUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.teaser.TeaserUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Home;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.HomeScreenState;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Teaser;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.teaser.TeaserRequestHandler;

public class HomeContentFragment extends BaseObserverFragment<Teaser> implements TeaserProductListFragmentListener, RecommendationImageGalleryFragmentListener, BaseFragmentLayoutListener {
    /**
     * The teaser index is appended to this prefix, so each child gets a stable tag. setupLayout
     * uses that tag to skip children the child fragment manager already holds.
     */
    private static final String FRAGMENT_PREFIX = "home-content-sub-fragment";
    private TeaserRequestHandler mTeaserRequestHandler;
    /**
     * Filled either by loadData or by a successful fetch. onAttach reads it to decide between
     * rebuilding and fetching, and determineTeaserProduct searches it, so clicks can only be
     * matched once it is set.
     */
    private List<Teaser> mTeasers;
    private HomeContentFragmentListener mHomeContentFragmentListener;
    /**
     * The teaser set requested by fetchTeasers. It stays super last minute unless
     * setHomeScreenState is called before attach, because the fetch starts in onAttach.
     */
    private HomeScreenState mHomeScreenState = HomeScreenState.SUPER_LAST_MINUTE;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_content, container, false);
    }


    @Override
    public void onAttach(Context context) {
        // A non-empty list, for example after a detach and reattach or after loadData, rebuilds
        // the children without a request. A null or empty list starts a new fetch.
        if(this.mTeasers != null && !this.mTeasers.isEmpty()) {
            setupLayout(mTeasers);
        } else {
            LturLogger.debug(this.getClass().getSimpleName(), "Fetching teasers for home screen.");
            fetchTeasers();
        }

        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels pending teaser requests so their callbacks stop once the fragment leaves its
        // host. The callbacks also check isAdded for anything already queued.
        if(this.mTeaserRequestHandler != null) {
            this.mTeaserRequestHandler.cancelAllRequests();
        }
    }

    /**
     * Public methods
     */
    public void setHomeContentFragmentListener(HomeContentFragmentListener homeContentFragmentListener) {
        this.mHomeContentFragmentListener = homeContentFragmentListener;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams(BaseFragment fragment) {
        // Only gallery children get explicit parameters: full width, with the height read from the
        // dimension resource. Every other fragment gets null.
        if(fragment instanceof RecommendationImageGalleryFragment) {
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.fragment_home_content_image_gallery_height));
        }

        return null;
    }


    public void setHomeScreenState(HomeScreenState homeScreenState) {
        this.mHomeScreenState = homeScreenState;
    }

    /**
     * Private methods
     */
    private BaseFragment createFragment(Teaser teaser, boolean isGallery) {
        BaseFragment fragment = null;

        // A teaser with no products yields null. setupLayout then skips it, and it does not count
        // toward the header flag.
        if(!teaser.getTeaserProducts().isEmpty()) {
            fragment = TeaserUtil.isImageGallery(teaser) ? createIamgeGalleryFragment(teaser, isGallery) : createTeaserProductListFragment(teaser);
        }
        return fragment;
    }


    private BaseFragment createIamgeGalleryFragment(Teaser teaser, boolean isGallery) {
        RecommendationImageGalleryFragment fragment = new RecommendationImageGalleryFragment();
        fragment.setBaseFragmentLayoutListener(this);

        fragment.setImageGalleryFragmentListener(this);
        fragment.setupItemList(ImageGalleryUtil.createRecommendationImageGalleryUiItems(teaser, getContext()));

        // isGallery is true once an earlier child has been placed, so only a gallery that is not
        // first gets the teaser name as header. With teasers [gallery, list, gallery], the first
        // gallery has no header and the third does.
        if(isGallery) {
            fragment.setHeaderTitle(teaser.getTeaserLabels().getName());
        }

        return fragment;
    }


    private BaseFragment createTeaserProductListFragment(Teaser teaser) {
        List<Product> teaserProductList = new ArrayList<>();

        // Products are unwrapped in teaser order. The teaser label name becomes the list title.
        for (TeaserProduct teaserProduct: teaser.getTeaserProducts()) {
            teaserProductList.add(teaserProduct.getProduct());
        }

        TeaserProductListFragment teaserProductListFragment = new TeaserProductListFragment();
        teaserProductListFragment.setTeaserProductListFragmentListener(this);
        teaserProductListFragment.setupProductList(teaserProductList, teaser.getTeaserLabels().getName());
        return teaserProductListFragment;
    }


    /**
     * TeaserProductListFragmentListener
     */
    @Override
    public void onProductClicked(Product product) {
        // The numeric identifier is turned into a string so both click paths compare the same way.
        // false restricts the match to teaser products without labels.
        handleProductClickedEvent(String.valueOf(product.getIdentifier()), false);
    }


    /**
     * RecommendationImageGalleryFragmentListener
     */
    @Override
    public void onProductClicked(RecommendationImageGalleryUiItem recommendationImageGalleryUiItem) {
        // true restricts the match to teaser products that carry labels, which are the kind shown
        // as gallery cards.
        handleProductClickedEvent(recommendationImageGalleryUiItem.getId(), true);
    }

    @Override
    public void onProductGroupClicked(RecommendationImageGalleryUiItem recommendationImageGalleryUiItem) {
        // ignored in this context
    }


    private void handleProductClickedEvent(String productIdentifier, boolean gallery) {
        TeaserProduct msgTeaserProduct = determineTeaserProduct(productIdentifier, gallery);

        // An unmatched click is only logged. A matched click with no listener registered is
        // dropped silently.
        if(msgTeaserProduct != null) {
            if(mHomeContentFragmentListener != null) {
                mHomeContentFragmentListener.onTeaserProductClicked(msgTeaserProduct);
            }
        } else {
            LturLogger.warning(getClass().getSimpleName(), "Could not find teaser product for passed product.");
        }
    }


    /**
     * BaseObserverFragment
     */
    @Override
    public void loadData(List<Teaser> data) {
        // Only stores the list. No layout is built here; the list is used on the next onAttach
        // instead of fetching.
        this.mTeasers = data;
    }


    @Override
    public void refreshData(List<Teaser> data) {
        // not supported in this context
    }


    @Override
    public void loadData(Teaser data) {
        // not supported in this context
    }


    @Override
    public void refreshData(Teaser data) {
        // not supported in this context
    }


    /**
     * Private methods
     */
    private void setupLayout(final List<Teaser> teasers)
    {
        // One transaction collects all child additions and is committed once at the end.
        FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();

        // 'i' is used to identify the fragment
        boolean isFragmentContainingHeader = false;
        for (int i = 0; i < teasers.size(); i++) {
            BaseFragment fragment = createFragment(teasers.get(i), isFragmentContainingHeader);

            if(fragment != null) {
                // Tags follow the teaser index, not the child count, so skipped teasers leave
                // gaps, for example "home-content-sub-fragment0" followed by
                // "home-content-sub-fragment2".
                String identifier = FRAGMENT_PREFIX + i;
                Fragment existingFragment = fragmentManager.findFragmentByTag(identifier);

                // If a child with this tag already exists, for example one restored by the
                // fragment manager, the new instance is discarded. This keeps repeated setupLayout
                // calls from stacking duplicates, and the header flag still advances.
                if(existingFragment == null) {
                    ft.add(R.id.fragment_home_content_container,
                            fragment,
                            identifier);
                }

                isFragmentContainingHeader = true;
            }
        }

        // The commit is deferred to the UI event queue. commitAllowingStateLoss keeps it from
        // throwing if it runs after the host has saved its state, but the additions are then not
        // part of that saved state.
        UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
            @Override
            public void run() {
                ft.commitAllowingStateLoss();
            }
        });
    }


    private void fetchTeasers()
    {
        // All callbacks run against this fragment instance. The success and error paths check
        // isAdded before touching the UI.
        TeaserRequestHandlerListener listener = new TeaserRequestHandlerListener() {
            @Override
            public void onFetchedTeasers(TeaserRequestHandler teaserRequestHandler, final Home home) {
                LturLogger.info(HomeContentFragment.class.getSimpleName(), "Successfully fetched HomeContentFragment data.");

                // The teasers are stored even when the fragment is not added, so a later onAttach
                // builds from them without fetching again.
                mTeasers = home.getTeasers();

                if(HomeContentFragment.this.isAdded()) {
                    UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the fragment can detach between queueing this
                            // runnable and running it.
                            if(isAdded()) {
                                setupLayout(mTeasers);
                            }
                        }
                    });
                } else {
                    LturLogger.debug(HomeContentFragment.this.getClass().getSimpleName(), "Fragment is currently not added, UI will not be updated.");
                }
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest request, LturResponse response, LturRequestError error) {
                LturLogger.error(HomeContentFragment.class.getSimpleName(), "Error occurred while fetching HomeContentFragment data.");

                // The error dialog is shown only while the fragment is added. No retry happens,
                // and mTeasers stays as it was, so the next attach fetches again if it is empty.
                if(HomeContentFragment.this.isAdded()) {
                    DialogUtil.showDialog(getContext(), R.string.request_error_default_title, R.string.request_error_default_description);
                }
            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {

            }


            @Override
            public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {

            }


            @Override
            public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest request) {

            }


            @Override
            public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
                // The generic data word is inserted into the loading message format before the
                // progress indicator is shown.
                String dataText = getString(R.string.loading_indicator_data_text);
                String msgTxt = getString(R.string.loading_indicator_data_loading_text_feminine, dataText);
                showProgress(msgTxt);
            }


            @Override
            public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
                dismissProgress();
            }
        };

        RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(getContext());
        SettingsManagerInterface settingsManager = BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);
        // The settings manager is cast to its concrete class to read the current context.
        LturContext context = ((SettingsManager)settingsManager).getCurrentContext();

        // Without a settings context or an Android context, no request is made and only an error
        // is logged.
        if(context != null && getContext() != null) {
            // A new handler is created on each fetch and kept in the field, so onDetach cancels
            // the latest request.
            mTeaserRequestHandler = new TeaserRequestHandler(requestManager, getContext());
            mTeaserRequestHandler.setListener(listener);
            mTeaserRequestHandler.fetchTeasers(mHomeScreenState, context);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Teasers cannot be fetched, since workflow context is null!");
        }
    }


    /**
     * Linear search over all teasers; the first match in teaser order wins. If product 42 appears
     * in a labelled gallery teaser and an unlabelled list teaser, the call ("42", true) returns
     * the gallery entry and ("42", false) returns the list entry.
     */
    private TeaserProduct determineTeaserProduct(String productIdentifier, boolean gallery) {
        for (Teaser teaser: mTeasers) {
            for (TeaserProduct teaserProduct: teaser.getTeaserProducts()) {
                // A gallery card and a hotel row may show the same hotel, so only the clicked kind (labelled or not) matches.
                if(String.valueOf(teaserProduct.getProduct().getIdentifier()).equals(productIdentifier)
                        && (teaserProduct.getTeaserProductLabels() != null) == gallery) {
                    return teaserProduct;
                }
            }
        }

        return null;
    }
}
