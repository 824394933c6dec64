/*
 * Shows one travel product in detail. When its view is created, it reads the main product from the
 * data provider. It feeds that product into an image gallery child fragment, a map child fragment,
 * a facilities preview, and the weather, rating, recommendation, price and teaser views. Tile
 * clicks are forwarded to the activity's current ProductDetailWorkflowInterface. setupData has to
 * run before the view and menu are built, because those steps and every click handler read
 * mProductDetailDataProvider. A toolbar bookmark item flips the product's bookmark flag at once,
 * sends a set or remove request, and flips the flag back if the request reports an error.
 */
package meldazo.ltur.com.ltur.ui.fragment.productDetail;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import bean_manager.BeanManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding;
import meldazo.ltur.com.ltur.listener.map.MapViewFragmentListenerAdapter;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.PlainImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageslideshow.ImageSlideshowFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.bookmarks.BookmarkRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.model.map.ProductMapPin;
import meldazo.ltur.com.ltur.ui.custom.LturButton;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.imagegallery.PlainImageGalleryFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.ui.model.imagegallery.PlainImageGalleryUiItem;
import meldazo.ltur.com.ltur.ui.model.productdetail.ProductDetailUiItem;
import meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderListener;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.util.bookmarks.BookmarkUtil;
import meldazo.ltur.com.ltur.util.color.ColorUtil;
import meldazo.ltur.com.ltur.util.imageGallery.ImageGalleryUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkInfo;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.HotelInformation;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.References;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.UserReferences;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.bookmarks.BookmarkRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.bookmarks.BookmarkRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.base.productdetails.ProductDetailWorkflowInterface;

/**
 * Registered as listener for the gallery child fragment and for the data provider; the slideshow
 * callback onPageSelected and the load/refresh hooks are left empty.
 */
public class ProductDetailFragment extends BaseObserverFragment implements PlainImageGalleryFragmentListener, ProductDetailDataProviderListener, ImageSlideshowFragmentListener {

    private ConstraintLayout mProductInformationLayout;
    private PlainImageGalleryFragment mPlainImageGalleryFragment;
    /**
     * Assigned only in setupData; onCreateView, onInflateMenu, getToolbarTitle and every click
     * handler dereference it.
     */
    private ProductDetailDataProviderInterface mProductDetailDataProvider;
    private TextView mDescriptionTextView;
    private TextView mPricePerPersonTextView;
    private TextView mPricePerPersonCurrencyTextView;
    private TextView mTotalPriceTextView;
    private TextView mTotalPriceCurrencyTextView;
    private RelativeLayout mHotelInfoTile;
    private TextView mHotelInfoTeaserTextView;
    /**
     * Click target laid over the map tile, so taps on the map open the map screen through the
     * workflow.
     */
    private View mMapViewOverlay;
    /**
     * Receives the facilities tile click; a listener is attached only when the main product has
     * attributes.
     */
    private View mFacilitesViewOverlay;
    private RelativeLayout mWeatherTile;
    private RelativeLayout mFacilitiesTile;
    private ConstraintLayout mHolidayCheckRatingView;
    private TextView mHolidayCheckRatingTextView;
    /**
     * Binding attached in findViews to the already inflated rating view, so
     * configureRecommendationView can push the rating value into it.
     */
    private ViewHolidayCheckRatingBarBinding mViewHolidayCheckRatingBarBinding;
    private TextView mHotelCategoryTextView;
    private LinearLayout mRecommendationLayout;
    private TextView mRecommendationValueTextView;
    /**
     * Null until the gallery reports a page change or the fragment pauses; onResume treats null as
     * the first image.
     */
    private Integer mCurrentItemIndex;

    private LturButton mFlightListButton;

    /**
     * Fixed identifier handed to the base fragment for this screen.
     */
    @Override
    protected String getScreenName() {
        return "430_product_detailpage";
    }

    /**
     * The bookmark item gets an icon state and click handler only when the main product has user
     * references; otherwise it stays as inflated, with no listener.
     */
    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        // Add menu (icon) items to the toolbar
        toolbar.inflateMenu(R.menu.product_detail_menu);

        MenuItem bookmarkItem = toolbar.getMenu().findItem(R.id.product_detail_menu_bookmark);

        // This one UserReferences object is captured by the click handler and toggled on every
        // click, so the flag it holds and the icon stay in step across repeated clicks.
        UserReferences userReferences = mProductDetailDataProvider.getMainProduct().getUserReferences();
        if (userReferences != null) {
            toggleBookmarkMenuItem(bookmarkItem, userReferences.isBookmarked());

            // Handle item selection
            bookmarkItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The bookmark flow needs a context to build the request handler, so a click
                    // on a detached fragment is only logged.
                    if (getContext() == null) {
                        LturLogger.error(getClass().getSimpleName(), "Cannot handle bookmark menu item click since context is null!");
                        return false;
                    }
                    handleBookmarkItemClick(mProductDetailDataProvider.getMainProduct(), bookmarkItem, userReferences, getContext());
                    // Returning false leaves the click unconsumed, so other menu click handling
                    // may still see it.
                    return false;
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class runs its own setup; its returned view is ignored because this fragment
        // inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_hotel_detail, container, false);

        findViews(root);

        // The facilities preview is only fed when the product has attributes; addListeners repeats
        // the same check and hides the tile otherwise.
        if (ProductUtil.hasProductAttributes(mProductDetailDataProvider.getMainProduct())) {
            setupFacilitiesTile();
        }

        // Setup listeners
        addListeners();

        if (mProductDetailDataProvider != null) {
            mPlainImageGalleryFragment = (PlainImageGalleryFragment) getChildFragmentManager().findFragmentById(R.id.fragment_hotel_detail_image_gallery);
            if (mPlainImageGalleryFragment != null) {
                // Registering this fragment makes the gallery's item clicks and page changes
                // arrive in onItemClicked and onCurrentItemChanged.
                mPlainImageGalleryFragment.setImageGalleryFragmentListener(this);

                // Without references the gallery gets no item list and stays empty.
                if (mProductDetailDataProvider.getMainProduct().getReferences() != null) {
                    List<PlainImageGalleryUiItem> productImageUrls = ImageGalleryUtil.createPlainImageGalleryUiItems(mProductDetailDataProvider.getMainProduct().getReferences().getImageUrls());
                    mPlainImageGalleryFragment.setupItemList(productImageUrls);
                }

            } else {
                LturLogger.error(getClass().getSimpleName(), "Error while setting ImageGalleryFragmentListener.");
            }

            // Setup map view
            MapViewFragment mapViewFragment = (MapViewFragment) getChildFragmentManager().findFragmentById(R.id.view_hotel_detail_tiles_map_view);
            if (mapViewFragment != null) {
                // The map fragment loads asynchronously, so the hotel pin is added only once
                // MapViewLoadedListener is told the map is ready.
                mapViewFragment.setMapViewFragmentListener(new MapViewLoadedListener());
            } else {
                LturLogger.error(getClass().getSimpleName(), "Error while setting MapViewFragmentListener.");
            }

            // The UI item derives every display value used below from the main product: subtitle,
            // prices, currency, forecast, rating, recommendation and category.
            ProductDetailUiItem productDetailUiItem = new ProductDetailUiItem(mProductDetailDataProvider.getMainProduct(), getContext());
            configureLayoutFromProduct(productDetailUiItem);
        }

        return root;
    }

    /**
     * Call before the view is created. It also registers this fragment as the provider's listener,
     * so hotel information fetch progress and results are delivered to the callbacks further down.
     */
    public void setupData(ProductDetailDataProviderInterface productDetailDataProviderInterface) {
        mProductDetailDataProvider = productDetailDataProviderInterface;
        mProductDetailDataProvider.setProductDetailProviderListener(this);
    }

    /**
     * Price and description views are looked up only if the information layout exists. When it is
     * absent they stay null, and configureLayoutFromProduct skips them under the same check. The
     * tiles and recommendation containers are dereferenced directly, so the layout must contain
     * them.
     */
    private void findViews(View root) {
        mProductInformationLayout = root.findViewById(R.id.fragment_hotel_detail_information);
        if (mProductInformationLayout != null) {
            mDescriptionTextView = mProductInformationLayout.findViewById(R.id.view_hotel_detail_info_travel_description);
            mPricePerPersonTextView = mProductInformationLayout.findViewById(R.id.view_hotel_detail_info_price_per_person_value);
            mPricePerPersonCurrencyTextView = mProductInformationLayout.findViewById(R.id.view_hotel_detail_info_price_per_person_currency);
            mTotalPriceTextView = mProductInformationLayout.findViewById(R.id.view_hotel_detail_info_price_total_value);
            mTotalPriceCurrencyTextView = mProductInformationLayout.findViewById(R.id.view_hotel_detail_info_price_total_currency);
        }

        ConstraintLayout fragmentHotelDetailTilesContainer = root.findViewById(R.id.fragment_hotel_detail_tiles);

        mHotelInfoTile = fragmentHotelDetailTilesContainer.findViewById(R.id.view_hotel_detail_tiles_info);
        mHotelInfoTeaserTextView = mHotelInfoTile.findViewById(R.id.view_hotel_detail_tiles_text_info);
        mMapViewOverlay = fragmentHotelDetailTilesContainer.findViewById(R.id.view_hotel_detail_tiles_map_view_overlay);
        mFacilitesViewOverlay = fragmentHotelDetailTilesContainer.findViewById(R.id.view_hotel_detail_tiles_facilities_view_overlay);

        mWeatherTile = fragmentHotelDetailTilesContainer.findViewById(R.id.view_hotel_detail_tiles_weather);
        mFacilitiesTile = fragmentHotelDetailTilesContainer.findViewById(R.id.view_hotel_detail_tiles_facilities);

        LinearLayout fragmentHotelDetailRecommendationViewContainer = root.findViewById(R.id.fragment_hotel_detail_recommendation_view);

        mHotelCategoryTextView = fragmentHotelDetailRecommendationViewContainer.findViewById(R.id.view_hotel_detail_recommendation_category);
        mRecommendationLayout = fragmentHotelDetailRecommendationViewContainer.findViewById(R.id.view_hotel_detail_recommendation_recommendation_view);
        mRecommendationValueTextView = mRecommendationLayout.findViewById(R.id.cell_product_hotel_recommendation_value);

        mHolidayCheckRatingView = fragmentHotelDetailRecommendationViewContainer.findViewById(R.id.view_hotel_detail_recommendation_holiday_check);
        // The rating view is already inflated as part of the layout, so DataBindingUtil.bind
        // attaches a binding to it rather than inflating a new one.
        mViewHolidayCheckRatingBarBinding = DataBindingUtil.bind(mHolidayCheckRatingView);
        mHolidayCheckRatingTextView = fragmentHotelDetailRecommendationViewContainer.findViewById(R.id.view_hotel_detail_recommendation_holiday_check_value);

        // The flight list button may be absent from the layout; addListeners attaches its click
        // handler only when it was found.
        mFlightListButton = root.findViewById(R.id.fragment_hotel_detail_flight_list_floating_action_button);
    }

    private void configureLayoutFromProduct(ProductDetailUiItem productDetailUiItem) {
        if (mProductInformationLayout != null) {
            mDescriptionTextView.setText(productDetailUiItem.getSubtitle());

            // Prices are ints rendered as plain decimals, e.g. 499 shows "499", with the currency
            // shown in its own view next to each value.
            mPricePerPersonTextView.setText(Integer.toString(productDetailUiItem.getPrice()));
            mTotalPriceTextView.setText(Integer.toString(productDetailUiItem.getTotalPrice()));

            mPricePerPersonCurrencyTextView.setText(productDetailUiItem.getCurrency());
            mTotalPriceCurrencyTextView.setText(productDetailUiItem.getCurrency());
        }

        ConstraintLayout view = mWeatherTile.findViewById(R.id.view_hotel_detail_tiles_weather_view);
        // The weather view's background is cleared to transparent whether or not a forecast
        // exists.
        view.setBackgroundColor(Color.TRANSPARENT);

        // Without forecast data the weather view stays unbound and shows its layout defaults.
        if (productDetailUiItem.getForecastDataObject() != null) {
            WeatherUiItem weatherUiItem = new WeatherUiItem(productDetailUiItem.getForecastDataObject(), getContext());
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(32, weatherUiItem);
                // executePendingBindings applies the new value immediately instead of waiting for
                // the next frame.
                viewDataBinding.executePendingBindings();
            } else {
                LturLogger.error(getClass().getSimpleName(), "Error while setting variable for data binding.");
            }
        }

        configureRecommendationView(productDetailUiItem);

        // Teaser
        References references = mProductDetailDataProvider.getMainProduct().getReferences();
        // The hotel location text is HTML and is reduced to plain text, e.g. "<b>Beach</b>"
        // becomes "Beach". From Android N on, the flag-taking overload is used; older versions use
        // the single-argument one. Without a hotel description the teaser keeps its layout
        // default.
        if (references != null && references.getHotelDescription() != null) {
            String text = references.getHotelDescription().getLocation();
            String formatted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                formatted = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                formatted = Html.fromHtml(text).toString();
            }
            mHotelInfoTeaserTextView.setText(formatted);
        }
    }

    /**
     * A rating above zero fills the rating bar and prints the number, e.g. 5.4f shows "5.4"; zero
     * or less hides both views with GONE so they take no space. The recommendation row appears
     * only for a non-null, non-empty text, and the category is always set.
     */
    private void configureRecommendationView(ProductDetailUiItem productDetailUiItem) {

        if (productDetailUiItem.getHolidayCheckRating() > 0) {
            mViewHolidayCheckRatingBarBinding.setVariable(16, productDetailUiItem.getHolidayCheckRating());
            mViewHolidayCheckRatingBarBinding.executePendingBindings();
            mHolidayCheckRatingTextView.setText(Float.toString(productDetailUiItem.getHolidayCheckRating()));
        } else {
            mHolidayCheckRatingView.setVisibility(View.GONE);
            mHolidayCheckRatingTextView.setVisibility(View.GONE);
        }

        if (!StringUtil.isNullOrEmpty(productDetailUiItem.getRecommendation())) {
            mRecommendationValueTextView.setText(productDetailUiItem.getRecommendation());
            mRecommendationLayout.setVisibility(View.VISIBLE);
        } else {
            mRecommendationLayout.setVisibility(View.GONE);
        }

        mHotelCategoryTextView.setText(productDetailUiItem.getCategory());
    }

    /**
     * The local flag and icon are flipped before the request is sent, and the request direction
     * follows the new flag. The listener undoes the flip if the request reports an error. On
     * success it stores the server's bookmark count, which the next add checks against the
     * maximum.
     */
    private void handleBookmarkItemClick(final Product product, final MenuItem item, UserReferences userReferences, Context context) {
        // The bookmark maximum only matters when a new bookmark is about to be added
        if (!userReferences.isBookmarked()) {
            SettingsManagerInterface settings = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
            // When the limit is reached, a dialog naming the maximum is shown and the method
            // returns before anything is toggled, so flag, icon and server state stay unchanged.
            if (BookmarkUtil.hasReachedBookmarkMaximum(settings.getMaximumNumberOfBookmarks(), settings.getNumberOfCurrentlySelectedBookmarks())) {
                DialogUtil.showDialog(getContext(),
                        getString(R.string.productlistvc_did_reach_bookmark_max),
                        getString(R.string.productlistvc_did_reach_bookmark_max_description,
                                settings.getMaximumNumberOfBookmarks()));
                return;
            }
        }

        // Invert the current userReferences
        userReferences.setBookmarked(!userReferences.isBookmarked());
        // The icon changes before the request is sent, so the user sees the new state immediately.
        toggleBookmarkMenuItem(item, userReferences.isBookmarked());

        // Each click builds its own request handler and listener. A failure callback therefore
        // only touches the menu item and references captured for that click.
        BookmarkRequestHandler bookmarkRequestHandler = BookmarkRequestHandlerFactory.createBookmarkRequestHandler(context);
        bookmarkRequestHandler.setListener(new BookmarkRequestHandlerListener() {
            @Override
            public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest turneRequest) {
                // do nothing
            }

            @Override
            public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest turneRequest) {
                // do nothing
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest turneRequest, LturResponse turneResponse, LturRequestError turneRequestError) {
                // Flipping again restores the value from before this click, because no other code
                // path in this fragment changes the flag while the request is running.
                LturLogger.error(ProductDetailFragment.class.getSimpleName(), "Bookmark request returned an error!");
                // The state that was flipped before the request is rolled back.
                userReferences.setBookmarked(!userReferences.isBookmarked());
                toggleBookmarkMenuItem(item, userReferences.isBookmarked());
            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
                // do nothing
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
                // do nothing
            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest turneRequest) {
                // do nothing
            }

            @Override
            public void onFetchedBookmarkedProducts(BookmarkRequestHandler bookmarkRequestHandler, List<Product> products) {
                // do nothing
            }

            @Override
            public void onFetchedBookmarkedInfo(BookmarkRequestHandler bookmarkRequestHandler, BookmarkInfo bookmarkInfo) {
                // do nothing
            }

            @Override
            public void onUpdatedBookmarkedStatus(BookmarkRequestHandler bookmarkRequestHandler, String productId, BookmarkInfo bookmarkInfo) {
                LturLogger.info(ProductDetailFragment.class.getSimpleName(), "Successfully updated bookmark status for product id " + productId);
                // Update the number of bookmarks for this user

                SettingsManagerInterface settings = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                // The server's count for the current user replaces the local count, and the
                // maximum check at the next add reads it.
                settings.setNumberOfCurrentlySelectedBookmarks(bookmarkInfo.getNumberOfBookmarksOfCurrentUser());
            }
        });

        // The flag was already inverted above, so true here means the user just added the bookmark
        // and sends setBookmark; false sends removeBookmark.
        if (userReferences.isBookmarked()) {
            bookmarkRequestHandler.setBookmark(product);
        } else {
            bookmarkRequestHandler.removeBookmark(product);
        }
    }

    /**
     * Chooses the filled or outline wishlist icon. It tints the icon white only while attached to
     * a context; otherwise the drawable keeps its own colour.
     */
    private void toggleBookmarkMenuItem(MenuItem item, boolean isBookmarked) {
        if (isBookmarked) {
            item.setIcon(R.drawable.ic_added_wishlist);
        } else {
            item.setIcon(R.drawable.ic_add_wishlist);
        }

        if (getContext() != null) {
            ColorUtil.dyeMenuItemToWhite(getContext(), item);
        }
    }

    /**
     * Every tile handler checks getActivity first, because a click can arrive after the fragment
     * is detached. The workflow is obtained from the activity and cast, so the activity's current
     * workflow must implement ProductDetailWorkflowInterface or the cast throws.
     */
    private void addListeners() {
        mHotelInfoTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LturLogger.info(getClass().getName(), "Did select hotel information tile.");

                // The first click starts a fetch through the provider, whose callbacks show
                // progress and then call showHotelInformation. Once the provider holds the
                // information, later clicks open the screen directly.
                if (mProductDetailDataProvider.getHotelInformation() == null) {
                    mProductDetailDataProvider.fetchHotelInformation(getContext());
                } else {
                    showHotelInformation(mProductDetailDataProvider.getHotelInformation());
                }
            }
        });

        mMapViewOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LturLogger.info(getClass().getName(), "Did select map tile.");

                FragmentActivity activity = getActivity();

                if (activity == null) {
                    LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the map screen now.");
                    return;
                }

                ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
                workflowInterface.onMapClicked(mProductDetailDataProvider);
            }
        });

        mWeatherTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LturLogger.info(getClass().getName(), "Did select weather tile.");

                FragmentActivity activity = getActivity();

                if (activity == null) {
                    LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the weather screen now.");
                    return;
                }

                ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
                workflowInterface.onWeatherClicked(mProductDetailDataProvider);
            }
        });

        // Without product attributes, the facilities tile gets no listener and is made INVISIBLE,
        // which keeps its space in the tile grid, unlike GONE.
        if (ProductUtil.hasProductAttributes(mProductDetailDataProvider.getMainProduct())) {
            mFacilitesViewOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LturLogger.info(getClass().getName(), "Did select facilities tile.");

                    FragmentActivity activity = getActivity();

                    if (activity == null) {
                        LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the facilities screen now.");
                        return;
                    }

                    ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
                    workflowInterface.onFacilitiesClicked(mProductDetailDataProvider);
                }
            });
        } else {
            mFacilitiesTile.setVisibility(View.INVISIBLE);
        }

        mHolidayCheckRatingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LturLogger.info(getClass().getName(), "Did select holiday check rating view.");

                FragmentActivity activity = getActivity();

                if (activity == null) {
                    LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the flight list screen now.");
                    return;
                }

                ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
                // Unlike the other tiles, the rating click passes the main product itself rather
                // than the provider.
                workflowInterface.onHolidayCheckRatingClicked(mProductDetailDataProvider.getMainProduct());
            }
        });

        // The button is optional in the layout, so its handler is attached only when findViews
        // found it.
        if (mFlightListButton != null) {
            mFlightListButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LturLogger.info(getClass().getName(), "Did select flight list button.");

                    FragmentActivity activity = getActivity();

                    if (activity == null) {
                        LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the flight list screen now.");
                        return;
                    }

                    ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
                    workflowInterface.onFlightListButtonClicked(mProductDetailDataProvider);
                }
            });
        }
    }

    /**
     * Hands the main product's hotel to the preview child fragment declared in the layout; if that
     * fragment is missing, the tile is left unfilled and an error is logged.
     */
    private void setupFacilitiesTile() {
        ProductDetailAttributesPreviewFragment productDetailAttributesPreviewFragment = (ProductDetailAttributesPreviewFragment) getChildFragmentManager().findFragmentById(R.id.view_hotel_detail_tiles_facilities_preview_fragment);
        if (productDetailAttributesPreviewFragment != null) {
            productDetailAttributesPreviewFragment.setupData(mProductDetailDataProvider.getMainProduct().getHotel());
        } else {
            LturLogger.error(getClass().getSimpleName(), "Could not find ProductDetailAttributesPreviewFragment!");
        }
    }

    /**
     * The workflow receives the gallery's own current item, not the index i from the callback; the
     * log shows the clicked item's id.
     */
    @Override
    public void onItemClicked(PlainImageGalleryUiItem plainImageGalleryUiItem, int i) {
        LturLogger.info(getClass().getName(), "Image gallery item at index " + plainImageGalleryUiItem.getId() + " was clicked");

        FragmentActivity activity = getActivity();

        if (activity == null) {
            LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the image slideshow now.");
            return;
        }

        ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
        workflowInterface.onImageGalleryItemClicked(mProductDetailDataProvider, ProductDetailFragment.this, mPlainImageGalleryFragment.getCurrentItem());
    }

    /**
     * Requires the provider, its main product and that product's hotel to be present when the
     * toolbar asks for a title.
     */
    @Override
    public String getToolbarTitle() {
        return mProductDetailDataProvider.getMainProduct().getHotel().getName();
    }

    /**
     * Data reaches this fragment through setupData and the provider, so the base class's load and
     * refresh hooks do nothing here.
     */
    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadData(List data) {

    }

    @Override
    public void refreshData(Object data) {

    }

    @Override
    public void refreshData(List data) {

    }

    @Override
    public void onStartFetchingHotelInformation() {
        // The loading text is one format string with a second string resource inserted into it.
        String loadingText = getString(R.string.loading_indicator_data_loading_text_feminine, getString(R.string.loading_indicator_data_text));
        showProgress(loadingText);
    }

    /**
     * Called once the fetch ends, so the progress indicator is dismissed separately from the
     * success callback.
     */
    @Override
    public void onFinishFetchingHotelInformation() {
        dismissProgress();
    }

    @Override
    public void onSuccessfullyFetchedHotelInformation(HotelInformation hotelInformation) {
        LturLogger.info(getClass().getName(), "Did fetch hotel information successfully.");
        showHotelInformation(hotelInformation);
    }

    @Override
    public void onFailedFetchingHotelInformation() {

    }

    /**
     * Opens the hotel information screen by handing the provider to the workflow, and does nothing
     * if the fragment is detached.
     */
    private void showHotelInformation(HotelInformation hotelInformation) {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the map screen now.");
            return;
        }

        ProductDetailWorkflowInterface workflowInterface = (ProductDetailWorkflowInterface)getCurrentWorkflow(activity);
        workflowInterface.onHotelInfoClicked(mProductDetailDataProvider);
    }

    /**
     * Records each page the gallery reports; onPause overwrites it again from the gallery itself.
     */
    @Override
    public void onCurrentItemChanged(int i) {
        mCurrentItemIndex = i;
    }

    /**
     * The gallery position is read before super.onPause so it is saved while the child fragment
     * still holds its current item.
     */
    @Override
    public void onPause() {
        // Remember the current item position to scroll to the last currently selected item
        mCurrentItemIndex = mPlainImageGalleryFragment.getCurrentItem();
        super.onPause();
    }

    @Override
    public void onResume() {
        // On the first resume nothing is saved yet, so the gallery starts at image 0. After a
        // pause on image 3, the gallery is returned to image 3.
        if (mCurrentItemIndex == null) {
            mCurrentItemIndex = 0;
        }
        mPlainImageGalleryFragment.setCurrentItem(mCurrentItemIndex);
        super.onResume();
    }

    @Override
    public void onPageSelected(int i) {

    }

    /**
     * Extends the listener adapter so that only the load event needs overriding.
     */
    private class MapViewLoadedListener extends MapViewFragmentListenerAdapter {
        @Override
        public void onMapViewLoaded(MapViewFragment mapViewFragment) {
            super.onMapViewLoaded(mapViewFragment);

            // Add map mark / pin
            ProductMapPin productMapPin = new ProductMapPin("ident", new LatLng(mProductDetailDataProvider.getMainProduct().getHotel().getLocation().getLatitude(), mProductDetailDataProvider.getMainProduct().getHotel().getLocation().getLongitude()));
            mapViewFragment.addMapPinCentered(productMapPin);
        }
    }
}
